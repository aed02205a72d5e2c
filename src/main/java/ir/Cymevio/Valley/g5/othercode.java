/*
 * Static helpers for text cleanup, device and network checks, and small on-screen effects.
 * _preparesearchword and _decode form a pair: the first swaps spaces and quote-like characters for
 * multi-letter placeholder strings, and the second swaps the placeholders back. _vpnstatus reaches
 * hasvpn by reflection and sends any failure to the otherservic service's iinsert sub. _showstatus
 * hands its work to ResumableSub_showStatus, a state machine that builds a label, sleeps, and then
 * resumes to fade the label out.
 */
package ir.Cymevio.Valley.g5;

import android.view.View;
import android.view.WindowManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class othercode {
    private static othercode mostCurrent = new othercode();
    public Common __c = null;
    public main _main = null;
    public levellesson _levellesson = null;
    public voipa _voipa = null;
    public gitari _gitari = null;
    public videoful _videoful = null;
    public serial _serial = null;
    public salrikh _salrikh = null;
    public otherservic _otherservic = null;
    public downvidsevice _downvidsevice = null;
    public downloadservice _downloadservice = null;
    public filedata _filedata = null;
    public grall _grall = null;
    public grtac _grtac = null;
    public httputils3service _httputils3service = null;
    public starter _starter = null;
    public updateapp _updateapp = null;
    public httputils2service _httputils2service = null;

    /**
     * There are no process-wide variables to set up, so this only returns an empty string.
     */
    public static String _process_globals() throws Exception {
        return "";
    }

    /**
     * The class is used only through its static methods, so a call asking it for an instance
     * object always throws.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    // Uses the Android id on newer systems, otherwise the build serial unless it is unusable.
    public static String _getdeviceserial(BA ba) throws Exception {
        String r = null;
        Reflection ref = new Reflection();
        // SDK_INT above 28 means API 29 or later, where the android_id setting is read directly.
        if ((int) BA.ObjectToNumber(ref.GetStaticField("android.os.Build$VERSION", "SDK_INT")) > 28) {
            r = Phone.GetSettings("android_id");
        } else {
            // On API 28 and below the static Build.SERIAL field is read first, and android_id is
            // used only when that value is rejected by the checks below.
            r = BA.ObjectToString(ref.GetStaticField("android.os.Build", "SERIAL"));
            if (r.toLowerCase().equals("unknown")) {
                r = Phone.GetSettings("android_id");
            }
            if (r.toLowerCase().equals("9774d56d682e549c") || r == null) {
                r = Phone.GetSettings("android_id");
            }
        }
        // Every branch lower-cases the result, so ids from either source compare the same
        // regardless of case.
        return r.toLowerCase();
    }

    // Turns the placeholders written by _preparesearchword back into their characters.
    public static String _decode(BA ba, String _astr) throws Exception {
        // Each replace acts on every occurrence, and the steps run in a fixed order. For example,
        // a word with one space placeholder and one semicolon placeholder comes back from
        // _preparesearchword's output with a real space and semicolon.
        _astr = _astr.replace("âïñðøñ", " ");
        _astr = _astr.replace("âðïøøñ", ";");
        // Several characters share this placeholder in _preparesearchword, so curly and full-width single
        // quotes all come back as a plain apostrophe.
        _astr = _astr.replace("æðçïø" + BA.ObjectToString(Character.valueOf(Common.Chr(241))), "'");
        _astr = _astr.replace("õðçñïø", BA.ObjectToString(Character.valueOf(Common.Chr(34))));
        _astr = _astr.replace("ëçïðø" + BA.ObjectToString(Character.valueOf(Common.Chr(241))), BA.ObjectToString(Character.valueOf(Common.Chr(39))));
        // From here on, most placeholders map back to the one character _preparesearchword gave
        // them. Characters that _preparesearchword turned into a comma, or the character it folded
        // into the space placeholder, are not restored: they come back as a comma or a space.
        _astr = _astr.replace("ëïðøçñ", BA.ObjectToString(Character.valueOf(Common.Chr(171))));
        _astr = _astr.replace("æïðøñç", BA.ObjectToString(Character.valueOf(Common.Chr(187))));
        _astr = _astr.replace("õðïøñï", BA.ObjectToString(Character.valueOf(Common.Chr(8216))));
        _astr = _astr.replace("âñïðøð", BA.ObjectToString(Character.valueOf(Common.Chr(8217))));
        _astr = _astr.replace("æïðöøñ", BA.ObjectToString(Character.valueOf(Common.Chr(8218))));
        _astr = _astr.replace("æðïøññ", BA.ObjectToString(Character.valueOf(Common.Chr(8219))));
        _astr = _astr.replace("âïññðø", BA.ObjectToString(Character.valueOf(Common.Chr(8220))));
        _astr = _astr.replace("ëïðïñø", BA.ObjectToString(Character.valueOf(Common.Chr(8221))));
        _astr = _astr.replace("õïïðøñ", BA.ObjectToString(Character.valueOf(Common.Chr(8222))));
        _astr = _astr.replace("õïðïøñ", BA.ObjectToString(Character.valueOf(Common.Chr(8223))));
        _astr = _astr.replace("âïðøðñ", BA.ObjectToString(Character.valueOf(Common.Chr(8249))));
        _astr = _astr.replace("ëïðøöñ", BA.ObjectToString(Character.valueOf(Common.Chr(8250))));
        _astr = _astr.replace("ëïøðïñ", BA.ObjectToString(Character.valueOf(Common.Chr(12300))));
        _astr = _astr.replace("õññðïø", BA.ObjectToString(Character.valueOf(Common.Chr(12301))));
        _astr = _astr.replace("âïðïñø", BA.ObjectToString(Character.valueOf(Common.Chr(12302))));
        _astr = _astr.replace("âïðøçñ", BA.ObjectToString(Character.valueOf(Common.Chr(12303))));
        _astr = _astr.replace("æïçøñç", BA.ObjectToString(Character.valueOf(Common.Chr(12317))));
        _astr = _astr.replace("õðïøçñ", BA.ObjectToString(Character.valueOf(Common.Chr(12318))));
        _astr = _astr.replace("õïðçøñ", BA.ObjectToString(Character.valueOf(Common.Chr(12319))));
        _astr = _astr.replace("ëñçïðø", BA.ObjectToString(Character.valueOf(Common.Chr(65089))));
        _astr = _astr.replace("æðøïðñ", BA.ObjectToString(Character.valueOf(Common.Chr(65090))));
        _astr = _astr.replace("õøëïðñ", BA.ObjectToString(Character.valueOf(Common.Chr(65091))));
        _astr = _astr.replace("âøñçïð", BA.ObjectToString(Character.valueOf(Common.Chr(65092))));
        _astr = _astr.replace("æïøñçð", BA.ObjectToString(Character.valueOf(Common.Chr(65282))));
        _astr = _astr.replace("õçðïøñ", BA.ObjectToString(Character.valueOf(Common.Chr(65287))));
        _astr = _astr.replace("âïðøïñ", BA.ObjectToString(Character.valueOf(Common.Chr(65378))));
        _astr = _astr.replace("âñïðøñ", BA.ObjectToString(Character.valueOf(Common.Chr(65379))));
        return _astr;
    }

    // Strips spaces, quote marks and punctuation.
    public static String _emailtousername(BA ba, String _astr) throws Exception {
        _astr = _astr.replace(" ", "");
        _astr = _astr.replace("¬", "");
        _astr = _astr.replace(";", "");
        _astr = _astr.replace("'", "");
        _astr = _astr.replace(BA.ObjectToString(Character.valueOf(Common.Chr(34))), "");
        _astr = _astr.replace(BA.ObjectToString(Character.valueOf(Common.Chr(39))), "");
        _astr = _astr.replace(BA.ObjectToString(Character.valueOf(Common.Chr(171))), "");
        _astr = _astr.replace(BA.ObjectToString(Character.valueOf(Common.Chr(187))), "");
        _astr = _astr.replace(BA.ObjectToString(Character.valueOf(Common.Chr(8216))), "");
        _astr = _astr.replace(BA.ObjectToString(Character.valueOf(Common.Chr(8217))), "");
        _astr = _astr.replace(BA.ObjectToString(Character.valueOf(Common.Chr(8218))), "");
        _astr = _astr.replace(BA.ObjectToString(Character.valueOf(Common.Chr(8219))), "");
        _astr = _astr.replace(BA.ObjectToString(Character.valueOf(Common.Chr(8220))), "");
        _astr = _astr.replace(BA.ObjectToString(Character.valueOf(Common.Chr(8221))), "");
        _astr = _astr.replace(BA.ObjectToString(Character.valueOf(Common.Chr(8222))), "");
        _astr = _astr.replace(BA.ObjectToString(Character.valueOf(Common.Chr(8223))), "");
        _astr = _astr.replace(BA.ObjectToString(Character.valueOf(Common.Chr(8249))), "");
        _astr = _astr.replace(BA.ObjectToString(Character.valueOf(Common.Chr(8250))), "");
        _astr = _astr.replace(BA.ObjectToString(Character.valueOf(Common.Chr(12300))), "");
        _astr = _astr.replace(BA.ObjectToString(Character.valueOf(Common.Chr(12301))), "");
        _astr = _astr.replace(BA.ObjectToString(Character.valueOf(Common.Chr(12302))), "");
        _astr = _astr.replace(BA.ObjectToString(Character.valueOf(Common.Chr(12303))), "");
        _astr = _astr.replace(BA.ObjectToString(Character.valueOf(Common.Chr(12317))), "");
        _astr = _astr.replace(BA.ObjectToString(Character.valueOf(Common.Chr(12318))), "");
        _astr = _astr.replace(BA.ObjectToString(Character.valueOf(Common.Chr(12319))), "");
        _astr = _astr.replace(BA.ObjectToString(Character.valueOf(Common.Chr(65089))), "");
        _astr = _astr.replace(BA.ObjectToString(Character.valueOf(Common.Chr(65090))), "");
        _astr = _astr.replace(BA.ObjectToString(Character.valueOf(Common.Chr(65091))), "");
        _astr = _astr.replace(BA.ObjectToString(Character.valueOf(Common.Chr(65092))), "");
        _astr = _astr.replace(BA.ObjectToString(Character.valueOf(Common.Chr(65282))), "");
        _astr = _astr.replace(BA.ObjectToString(Character.valueOf(Common.Chr(65287))), "");
        _astr = _astr.replace(BA.ObjectToString(Character.valueOf(Common.Chr(65378))), "");
        _astr = _astr.replace(BA.ObjectToString(Character.valueOf(Common.Chr(65379))), "");
        // Removing dots, hyphens and "@" is what turns an email-like address into one unbroken
        // word.
        _astr = _astr.replace(".", "");
        _astr = _astr.replace("-", "");
        _astr = _astr.replace("~", "");
        _astr = _astr.replace("!", "");
        _astr = _astr.replace("@", "");
        _astr = _astr.replace("#", "");
        _astr = _astr.replace("$", "");
        _astr = _astr.replace("%", "");
        _astr = _astr.replace("^", "");
        _astr = _astr.replace("&", "");
        _astr = _astr.replace("*", "");
        _astr = _astr.replace("(", "");
        _astr = _astr.replace(")", "");
        _astr = _astr.replace("+", "");
        _astr = _astr.replace("÷", "");
        _astr = _astr.replace("=", "");
        _astr = _astr.replace("[", "");
        _astr = _astr.replace("]", "");
        _astr = _astr.replace("{", "");
        _astr = _astr.replace("}", "");
        _astr = _astr.replace(":", "");
        _astr = _astr.replace("|", "");
        _astr = _astr.replace("\\", "");
        _astr = _astr.replace("/", "");
        _astr = _astr.replace(">", "");
        _astr = _astr.replace("<", "");
        _astr = _astr.replace("?", "");
        _astr = _astr.replace("؟", "");
        _astr = _astr.replace("×", "");
        _astr = _astr.replace("`", "");
        return _astr;
    }

    // Replaces spaces and quote-like characters with placeholders.
    public static String _preparesearchword(BA ba, String _astr) throws Exception {
        // Spaces are replaced first, so the placeholder strings added later are never split by a
        // space step.
        _astr = _astr.replace(" ", "âïñðøñ");
        _astr = _astr.replace("¬", "âïñðøñ");
        _astr = _astr.replace("\u0645\u06cc\u00ac", "\u0645\u06ccâïñðøñ");
        _astr = _astr.replace(";", "âðïøøñ");
        _astr = _astr.replace("'", "æðçïøñ");
        _astr = _astr.replace(BA.ObjectToString(Character.valueOf(Common.Chr(34))), "õðçñïø");
        _astr = _astr.replace(BA.ObjectToString(Character.valueOf(Common.Chr(39))), "æðçïøñ");
        _astr = _astr.replace(BA.ObjectToString(Character.valueOf(Common.Chr(171))), "ëïðøçñ");
        _astr = _astr.replace(BA.ObjectToString(Character.valueOf(Common.Chr(187))), "æïðøñç");
        _astr = _astr.replace(BA.ObjectToString(Character.valueOf(Common.Chr(8216))), "æðçïøñ");
        _astr = _astr.replace(BA.ObjectToString(Character.valueOf(Common.Chr(8217))), "æðçïøñ");
        // Three of the low single and double quote marks become a plain comma rather than a
        // placeholder. _decode has no rule for them, so they stay commas after a round trip.
        _astr = _astr.replace(BA.ObjectToString(Character.valueOf(Common.Chr(8218))), ",");
        _astr = _astr.replace(BA.ObjectToString(Character.valueOf(Common.Chr(8219))), "æðçïøñ");
        _astr = _astr.replace(BA.ObjectToString(Character.valueOf(Common.Chr(8220))), "õðçñïø");
        _astr = _astr.replace(BA.ObjectToString(Character.valueOf(Common.Chr(8221))), "õðçñïø");
        _astr = _astr.replace(BA.ObjectToString(Character.valueOf(Common.Chr(8222))), ",");
        _astr = _astr.replace(BA.ObjectToString(Character.valueOf(Common.Chr(8223))), "õðçñïø");
        _astr = _astr.replace(BA.ObjectToString(Character.valueOf(Common.Chr(8249))), "âïðøðñ");
        _astr = _astr.replace(BA.ObjectToString(Character.valueOf(Common.Chr(8250))), "ëïðøöñ");
        _astr = _astr.replace(BA.ObjectToString(Character.valueOf(Common.Chr(12300))), "ëïøðïñ");
        _astr = _astr.replace(BA.ObjectToString(Character.valueOf(Common.Chr(12301))), "õññðïø");
        _astr = _astr.replace(BA.ObjectToString(Character.valueOf(Common.Chr(12302))), "âïðïñø");
        _astr = _astr.replace(BA.ObjectToString(Character.valueOf(Common.Chr(12303))), "âïðøçñ");
        _astr = _astr.replace(BA.ObjectToString(Character.valueOf(Common.Chr(12317))), "õðçñïø");
        _astr = _astr.replace(BA.ObjectToString(Character.valueOf(Common.Chr(12318))), "õðçñïø");
        _astr = _astr.replace(BA.ObjectToString(Character.valueOf(Common.Chr(12319))), ",");
        _astr = _astr.replace(BA.ObjectToString(Character.valueOf(Common.Chr(65089))), "ëñçïðø");
        _astr = _astr.replace(BA.ObjectToString(Character.valueOf(Common.Chr(65090))), "æðøïðñ");
        _astr = _astr.replace(BA.ObjectToString(Character.valueOf(Common.Chr(65091))), "õøëïðñ");
        _astr = _astr.replace(BA.ObjectToString(Character.valueOf(Common.Chr(65092))), "âøñçïð");
        // The several double-quote-like characters all share one placeholder, and _decode turns
        // that placeholder into a plain double quote, so their original form is lost.
        _astr = _astr.replace(BA.ObjectToString(Character.valueOf(Common.Chr(65282))), "õðçñïø");
        _astr = _astr.replace(BA.ObjectToString(Character.valueOf(Common.Chr(65287))), "æðçïøñ");
        _astr = _astr.replace(BA.ObjectToString(Character.valueOf(Common.Chr(65378))), "âïðøïñ");
        _astr = _astr.replace(BA.ObjectToString(Character.valueOf(Common.Chr(65379))), "âñïðøñ");
        return _astr;
    }

    // Calls othercode's static hasvpn; failures are reported and treated as no VPN.
    public static boolean _vpnstatus(BA ba) throws Exception {
        try {
            JavaObject vpn = new JavaObject();
            // hasvpn is invoked through a JavaObject bound to this class's static side rather than
            // called directly, so any error raised on the way is caught below.
            vpn.InitializeStatic("ir.Cymevio.Valley.g5.othercode");
            Object _pingres = vpn.RunMethod("hasvpn", (Object[]) Common.Null);
            // The reflective call returns a boxed Boolean. equals(true) autoboxes the literal and
            // compares values, so a true result from hasvpn gives true here.
            if (_pingres.equals(true)) {
                return true;
            }
            return false;
        } catch (Exception e1) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e1);
            // The error text is queued to otherservic's iinsert sub with a fixed prefix, and the
            // method then reports no VPN.
            Common.CallSubDelayed2(ba.processBA == null ? ba : ba.processBA, otherservic.getObject(), "iinsert", "eror-VPN-chek-1-" + Common.LastException(ba).getMessage());
            return false;
        }
    }

    public static String _shortenforlog(BA ba, String _astr) throws Exception {
        // Only these exact lower-case tags are removed. Variants with different case or attributes
        // are left in place.
        _astr = _astr.replace("<br />", "");
        _astr = _astr.replace("</br>", "");
        _astr = _astr.replace("<br>", "");
        _astr = _astr.replace("<b>", "");
        _astr = _astr.replace("<html>", "");
        _astr = _astr.replace("</html>", "");
        _astr = _astr.replace("<head>", "");
        _astr = _astr.replace("</head>", "");
        // A result of up to 251 characters is returned whole. Anything of 252 characters or more
        // is cut to its first 249 characters, so a 300-character message yields 249.
        if (_astr.length() > 251) {
            return _astr.substring(0, 249);
        }
        return _astr;
    }

    public static String _filterwarning(BA ba, String _htm) throws Exception {
        // The checks are case-sensitive. When any marker is found, the whole text is replaced by
        // the single word "warning", and otherwise it is returned unchanged.
        if (_htm.contains("Warning") || _htm.contains("<br />") || _htm.contains("<b>") || _htm.contains("</html>") || _htm.contains("<head>")) {
            _htm = "warning";
        }
        return _htm;
    }

    public static String _simetag(BA ba, String _mn) throws Exception {
        // Removes exact, case-sensitive formatting tags wrapped in "@". Each tag name carries its
        // full delimiters, so removing "@Bblu1@" never touches a separate "@blu1@" tag or the
        // reverse, and step order does not change the result.
        _mn = _mn.replace("@Bblu1@", "");
        _mn = _mn.replace("@Bblu2@", "");
        _mn = _mn.replace("@Bgren1@", "");
        _mn = _mn.replace("@Bgren2@", "");
        _mn = _mn.replace("@Bgrey1@", "");
        _mn = _mn.replace("@Bgrey2@", "");
        _mn = _mn.replace("@Byelo@", "");
        _mn = _mn.replace("@Borg@", "");
        _mn = _mn.replace("@Bpur@", "");
        _mn = _mn.replace("@Bred@", "");
        _mn = _mn.replace("@Bpink@", "");
        _mn = _mn.replace("@Bbrown@", "");
        _mn = _mn.replace("@blu1@", "");
        _mn = _mn.replace("@blu2@", "");
        _mn = _mn.replace("@gren1@", "");
        _mn = _mn.replace("@gren2@", "");
        _mn = _mn.replace("@grey1@", "");
        _mn = _mn.replace("@grey2@", "");
        _mn = _mn.replace("@yelo@", "");
        _mn = _mn.replace("@org@", "");
        _mn = _mn.replace("@red@", "");
        _mn = _mn.replace("@pink@", "");
        _mn = _mn.replace("@brown@", "");
        _mn = _mn.replace("@bld@", "");
        _mn = _mn.replace("@f06@", "");
        _mn = _mn.replace("@f08@", "");
        _mn = _mn.replace("@f12@", "");
        _mn = _mn.replace("@f14@", "");
        _mn = _mn.replace("@rtl@", "");
        _mn = _mn.replace("@ltr@", "");
        _mn = _mn.replace("@cnter@", "");
        return _mn;
    }

    // Colours the status bar and switches it to dark icons.
    public static String _sbc(BA ba, int _color) throws Exception {
        int _sdk = 0;
        JavaObject AppObj = null;
        JavaObject _window = null;
        JavaObject _decorview = null;
        Phone p = new Phone();
        _sdk = p.getSdkVersion();
        // The window calls below are made only on API 21 and later. On older systems the method
        // does nothing and still returns an empty string.
        if (_sdk > 20) {
            AppObj = new JavaObject();
            // The context comes from the process BA or the given BA, and getWindow is called on
            // it, so this expects to run where that context is an activity.
            AppObj.InitializeContext(ba.processBA == null ? ba : ba.processBA);
            _window = AppObj.RunMethodJO("getWindow", (Object[]) Common.Null);
            // Setting the flag that lets the window draw system bar backgrounds and clearing
            // translucent status are the steps Android needs before setStatusBarColor has any
            // visible effect.
            _window.RunMethod("addFlags", new Object[]{Integer.valueOf(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)});
            _window.RunMethod("clearFlags", new Object[]{Integer.valueOf(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)});
            _window.RunMethod("setStatusBarColor", new Object[]{Integer.valueOf(_color)});
            _decorview = _window.RunMethodJO("getDecorView", (Object[]) Common.Null);
            // The light-status-bar flag is ORed into the current visibility bits, so flags already
            // set on the decor view are kept rather than overwritten.
            _decorview.RunMethod("setSystemUiVisibility", new Object[]{Integer.valueOf(Bit.Or(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, (int) BA.ObjectToNumber(_decorview.RunMethod("getSystemUiVisibility", (Object[]) Common.Null))))});
        }
        return "";
    }

    public static String _setshadowlayer(BA ba, ConcreteViewWrapper _view, float _radius, float _dx, float _dy, int _color) throws Exception {
        Reflection reflection = new Reflection();
        // Reflection acts on the wrapped Android view, so that view must itself define
        // setShadowLayer with these four parameters or the call fails.
        reflection.Target = _view.getObject();
        // Shadow radius, x and y offsets, and colour are passed in that order with explicit
        // parameter type names, so the method is looked up by this exact signature.
        reflection.RunMethod4("setShadowLayer", new Object[]{Float.valueOf(_radius), Float.valueOf(_dx), Float.valueOf(_dy), Integer.valueOf(_color)}, new String[]{"java.lang.float", "java.lang.float", "java.lang.float", "java.lang.int"});
        return "";
    }

    public static String _placeobj(BA ba, Object _obj, boolean _style) throws Exception {
        return "";
    }

    public static String _placesmsg(BA ba, String _msg, Object _obj) throws Exception {
        return "";
    }

    public static void _showstatus(BA ba, ActivityWrapper _act, int _clr, short _dur, String _text) throws Exception {
        // The sub is created with no parent and started at once. It runs synchronously until its
        // Sleep, and later resumes on its own to fade the label.
        new ResumableSub_showStatus(null, ba, _act, _clr, _dur, _text).resume(ba.processBA != null ? ba.processBA : ba, null);
    }

    // A running VPN shows up as an active tun0 interface.
    public static boolean hasvpn() {
        // Names of interfaces that are up are collected first and then searched, so any name other
        // than exactly "tun0" is never counted as a VPN.
        List<String> list = new ArrayList<>();
        try {
            // getNetworkInterfaces may throw. The catch below then leaves the list as it stands,
            // so any interfaces read before the failure are still checked.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (ni.isUp()) {
                    list.add(ni.getName());
                }
            }
        } catch (Exception e) {
            // Interfaces that cannot be read count as no VPN.
        }
        return list.contains("tun0");
    }

    // Shows a toast-like label on the activity, waits, then fades it out.
    public static class ResumableSub_showStatus extends BA.ResumableSub {
        /**
         * Fields hold the sub's locals so their values survive the return at Sleep and are still
         * there when resume is called again.
         */
        int _heighttxt = 0;
        StringUtils _su = null;
        int _onedip = 0;
        LabelWrapper _lbtowsty = null;
        ColorDrawable _cd = null;
        othercode parent;
        BA _ba;
        ActivityWrapper _activy;
        int _colory;
        short _timy;
        String _text;

        public ResumableSub_showStatus(othercode parent2, BA ba2, ActivityWrapper _activy2, int _colory2, short _timy2, String _text2) {
            this.parent = parent2;
            this._ba = ba2;
            this._activy = _activy2;
            this._colory = _colory2;
            this._timy = _timy2;
            this._text = _text2;
        }

        @Override
        public void resume(BA ba2, Object[] result) throws Exception {
            while (true) {
                // Each case sets the next state before doing its work. The loop then carries on to
                // that state, and it stops only at -1 or at the return after Sleep.
                switch (this.state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        this._heighttxt = 0;
                        this._su = new StringUtils();
                        this._onedip = 0;
                        this._onedip = Common.DipToCurrent(1);
                        this._lbtowsty = new LabelWrapper();
                        // The label raises its events under the "tostEvent" prefix, using the BA
                        // passed into _showstatus.
                        this._lbtowsty.Initialize(this._ba, "tostEvent");
                        this._lbtowsty.setColor(this._colory);
                        this._lbtowsty.setText(BA.ObjectToCharSequence(this._text));
                        this._lbtowsty.setTextColor(Colors.White);
                        this._lbtowsty.setPadding(new int[]{0, 0, 0, 0});
                        this._lbtowsty.setGravity(Gravity.CENTER);
                        this._lbtowsty.setTypeface(TypefaceWrapper.LoadFromAssets("testfontbfanam.ttf"));
                        this._lbtowsty.setTextSize((float) (main._secondarytextsize * 1.1d));
                        // The label is first placed 15% from the left and 75% down, 70% wide and
                        // 8% tall, and the lines below then resize and re-centre it.
                        this._activy.AddView(this._lbtowsty.getObject(), Common.PerXToCurrent(15.0f, this._ba), Common.PerYToCurrent(75.0f, this._ba), Common.PerXToCurrent(70.0f, this._ba), Common.PerYToCurrent(8.0f, this._ba));
                        // Width is estimated from text length as length times text size times one
                        // dip times 0.9, plus 4% of the screen width. For example, 10 characters
                        // at size 14 with one dip equal to 2 pixels give 252 pixels plus that 4%.
                        this._lbtowsty.setWidth((int) ((this._text.length() * main._secondarytextsize * this._onedip * 0.9d) + Common.PerXToCurrent(4.0f, this._ba)));
                        break;
                    case 1:
                        this.state = 4;
                        // States 1 and 3 cap the estimated width at 75% of the screen width.
                        // Narrower labels skip state 3 and go straight to state 4.
                        if (this._lbtowsty.getWidth() > Common.PerXToCurrent(75.0f, this._ba)) {
                            this.state = 3;
                            break;
                        } else {
                            break;
                        }
                    case 3:
                        this.state = 4;
                        this._lbtowsty.setWidth(Common.PerXToCurrent(75.0f, this._ba));
                        break;
                    case 4:
                        this.state = -1;
                        // Centering uses the final width. For example, a 540-pixel label on a
                        // 1080-pixel screen gets left = 540 - 270 = 270.
                        this._lbtowsty.setLeft((int) (Common.PerXToCurrent(50.0f, this._ba) - (this._lbtowsty.getWidth() * 0.5d)));
                        // The height is measured from the text wrapped at the label's current
                        // width, plus 3% of the screen height as padding.
                        this._heighttxt = this._su.MeasureMultilineTextHeight(this._lbtowsty.getObject(), BA.ObjectToCharSequence(this._text));
                        this._lbtowsty.setHeight(this._heighttxt + Common.PerYToCurrent(3.0f, this._ba));
                        this._cd = new ColorDrawable();
                        // The corner radius of the rounded background is 30% of the measured text
                        // height.
                        this._cd.Initialize(this._colory, (int) (this._heighttxt * 0.3d));
                        this._lbtowsty.setBackground(this._cd.getObject());
                        // The pause lasts _timy milliseconds, so a short caps it at 32767. Setting
                        // state 5 before returning makes the resumed call go straight to the fade.
                        Common.Sleep(this._ba, this, this._timy);
                        this.state = 5;
                        return;
                    case 5:
                        this.state = -1;
                        // The label fades out over 1000 milliseconds, and state -1 then ends the
                        // sub.
                        this._lbtowsty.SetVisibleAnimated(1000, false);
                        break;
                }
            }
        }
    }
}
