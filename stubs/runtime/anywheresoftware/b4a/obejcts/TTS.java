// Stands in for B4A's TTS library: speech through android.speech.tts.TextToSpeech.
package anywheresoftware.b4a.obejcts;

import android.speech.tts.TextToSpeech;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.util.Locale;

public class TTS extends AbsObjectWrapper<TextToSpeech> {
    /** The engine starts in the background; then <eventName>_Ready(success) is raised. */
    public void Initialize(final BA ba, String eventName) {
        final String event = eventName.toLowerCase(BA.cul) + "_ready";
        setObject(new TextToSpeech(ba.context, status -> ba.raiseEvent(TTS.this, event, status == TextToSpeech.SUCCESS)));
    }

    public boolean SetLanguage(String language, String country) {
        return getObject().setLanguage(new Locale(language, country)) >= TextToSpeech.LANG_AVAILABLE;
    }

    public void setSpeechRate(float rate) { getObject().setSpeechRate(rate); }

    public void Speak(String text, boolean clearQueue) {
        getObject().speak(text, clearQueue ? TextToSpeech.QUEUE_FLUSH : TextToSpeech.QUEUE_ADD, null, "b4a");
    }

    public void Release() {
        getObject().shutdown();
        setObject(null);
    }
}
