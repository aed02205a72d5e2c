/*
 * Queues video downloads from an Android service and fetches picture and streaming links on
 * request. For each video it asks a server for the link, downloads the file with
 * AriaMultiThreadDownload, then fetches the video's picture through downloadservice. A caller
 * passes a callback module name and a tag to _ejradow, and the tags wait in _downloadqueue in
 * order. _requestdownloadlink posts a link request for the first tag; the reply arrives in
 * _jobdone, which starts ResumableSub_ejraDownVid. The Aria completion and failure handlers then
 * check the file, retry through _runaftererrordoown or drop the tag, and call _requestdownloadlink
 * again for the next entry. All state is static and shared: _downloadactive, _downloadstep and
 * _retrycount keep starts from overlapping, repeated completions from acting twice and retries
 * from running without end.
 */
package ir.Cymevio.Valley.g5;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import ariagp.amin.shahedi.AriaMultiThreadDownload;
import ariagp.amin.shahedi.AriaMultiThreadDownloadConfiguration;
import ariagp.amin.shahedi.AriaMultiThreadDownloadRequest;

import java.io.IOException;
import java.lang.reflect.Method;

/**
 * Android service that hosts the download logic. The lifecycle methods hand events to the runtime
 * held in processBA. The static subs below do the work, and the ones that read other modules
 * through mostCurrent need a live instance.
 */
public class downvidsevice extends Service {
    /**
     * Starts this service when a broadcast arrives, so the broadcast reaches the service's start
     * handling.
     */
    public static class downvidsevice_BR extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (downvidsevice) OnReceive **");
            Intent in = new Intent(context, downvidsevice.class);
            // The received intent travels inside the new one under b4a_internal_intent; a null
            // intent starts the service without it.
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
        }

    }

    /**
     * URLs of picture downloads started from getPicLink replies. ResumableSub_canclAllPic hands
     * the whole list to downloadservice's CancelDownload and then clears it.
     */
    public static List _axlis_linkha;
    /**
     * The current queue value split into four trimmed parts by ResumableSub_ejraDownVid. Index 2
     * names the video file in _moviepaths[_diridx], and index 3 names the picture.
     */
    public static String[] _info_link;
    /**
     * Used for TestInterntConnection before each server request.
     */
    public static ARIAlib _arialib;
    /**
     * Module name given to _ejradow. Every progress, result and error notification is sent by name
     * to subs of this module.
     */
    public static String _callbackmodule = "";
    /**
     * Set to 1 once ResumableSub_ejraDownVid accepts a valid URL, and back to 0 when the download
     * ends, fails or is cancelled. While it is 1, _requestdownloadlink starts nothing new and
     * progress is reported.
     */
    public static short _downloadactive;
    /**
     * Consecutive failed attempts for the current tag. _runaftererrordoown retries while the count
     * is below 4 and drops the tag when it reaches 4.
     */
    public static short _retrycount;
    /**
     * Name of the size record in _downloadinfopath for the current video: the video file name with
     * its last four characters replaced by .txt.
     */
    public static String _currentfile = "";
    /**
     * Full length reported by the downloader about a second after the start, also written into
     * _currentfile. The completion check compares the local file size with it.
     */
    public static long _expectedlength;
    /**
     * Index into _moviepaths and _picturepaths, taken from tag field 5.
     */
    public static short _diridx;
    /**
     * 0 while the current download may still be checked. The completion handler sets it to 1 on
     * its first run, so a repeated completion does nothing, and sets it back to 0 when it finishes
     * or fails.
     */
    public static short _downloadstep;
    /**
     * One downloader for all videos, with each task keyed by the queue tag. Pause, IsRunning,
     * Delete and Download therefore take _currenttag or the tag being cancelled.
     */
    public static AriaMultiThreadDownload _ariadownloader;
    /**
     * Key of the queue entry being fetched or downloaded; _requestdownloadlink sets it from the
     * first queue key.
     */
    public static String _currenttag = "";
    /**
     * Ordered map from tag to value. A queued tag holds the placeholder "a" until a vv1 link reply
     * replaces it with url@n@name text. The first entry is the one being worked on, and removing
     * it lets _requestdownloadlink move to the next.
     */
    public static Map _downloadqueue;
    public static String _progresstext = "";
    /**
     * At 0 the cancel subs pause the Aria task; any other value makes them ask downloadservice's
     * CancelDownload for _info_link[0]. _requestdownloadlink sets it to 0 for each new tag.
     */
    public static short _downloadmode;
    /**
     * Configuration handed to the downloader when _ejradow first initializes the queue.
     */
    public static AriaMultiThreadDownloadConfiguration _ariaconfig;
    /**
     * One request object reused for every download; ResumableSub_ejraDownVid sets folder, name and
     * URL on it before each Download call.
     */
    public static AriaMultiThreadDownloadRequest _ariarequest;
    /**
     * The running instance, set in onCreate and cleared in onDestroy. Static subs reach other
     * modules through it, so those reads need the service to exist.
     */
    static downvidsevice mostCurrent;
    /**
     * Per-process runtime built by the first onCreate and kept after destroy. Events, sub calls
     * and sleeps all go through it.
     */
    public static BA processBA;
    private ServiceHelper _service;
    /**
     * References to the app's other modules, which the static subs read through mostCurrent.
     */
    public Common __c = null;
    public main _main = null;
    public levellesson _levellesson = null;
    public voipa _voipa = null;
    public gitari _gitari = null;
    public videoful _videoful = null;
    public serial _serial = null;
    public salrikh _salrikh = null;
    public otherservic _otherservic = null;
    public downloadservice _downloadservice = null;
    public filedata _filedata = null;
    public grall _grall = null;
    public grtac _grtac = null;
    public httputils3service _httputils3service = null;
    public othercode _othercode = null;
    public starter _starter = null;
    public updateapp _updateapp = null;
    public httputils2service _httputils2service = null;

    /**
     * Class token passed as the target of HTTP jobs and downloadservice requests, so their results
     * come back to the subs here.
     */
    public static Class<?> getObject() {
        return downvidsevice.class;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Only the first creation in a process builds processBA, runs main's
        // initializeProcessGlobals by reflection and loads the sub table; later creations reuse
        // them.
        if (processBA == null) {
            if (BA.isShellModeRuntimeCheck(processBA = new BA(this, null, null, "ir.Cymevio.Valley.g5",
                    "ir.Cymevio.Valley.g5.downvidsevice"))) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                        .invoke(null, null);
            } catch (Exception e) {
                // Failing to find or run initializeProcessGlobals is rethrown unchecked, so
                // service creation stops here.
                throw new RuntimeException(e);
            }
            // Fills processBA.htSubs, where handleStart looks up service_start and its parameter
            // count.
            processBA.loadHtSubs(getClass());
            ServiceHelper.init();
        }
        // Each instance gets a fresh ServiceHelper, while processBA stays shared.
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "ir.Cymevio.Valley.g5.downvidsevice", processBA, _service,
                    Common.Density);
        }
        // When startFromServiceCreate returns true, service_create is raised here; the deferred
        // start queued in onStartCommand raises it itself.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (downvidsevice) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }

    @Override
    public void onStart(Intent intent, int startId) {
        // The legacy start callback goes through onStartCommand, so both entry points behave
        // alike; flags and id are passed as 0.
        onStartCommand(intent, 0, 0);
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        // If the starter helper accepts the start now, it runs handleStart through the runnable.
        // Otherwise the work waits for layout, raises service_create before the start, and then
        // removes the wait.
        if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            @Override
            public void run() {
                downvidsevice.this.handleStart(intent);
            }
        })) {
            ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
                @Override
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (downvidsevice) Create **");
                    processBA.raiseEvent(null, "service_create");
                    downvidsevice.this.handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        }
        processBA.runHook("onstartcommand", this, new Object[]{intent, flags, startId});
        // The system does not recreate the service on its own after killing it.
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent intent) {
        super.onTaskRemoved(intent);
    }

    /**
     * Raises service_start through the sub table. A sub with parameters receives the intent as
     * wrapped by the starter helper, and a missing sub means no start event.
     */
    private void handleStart(Intent intent) {
        BA.LogInfo("** Service (downvidsevice) Start **");
        Method startSub = processBA.htSubs.get("service_start");
        if (startSub != null) {
            if (startSub.getParameterTypes().length > 0) {
                IntentWrapper wrapper = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
                processBA.raiseEvent(null, "service_start", wrapper);
            } else {
                processBA.raiseEvent(null, "service_start");
            }
        }
    }

    @Override
    public void onTimeout(int startId) {
        BA.LogInfo("** Service (downvidsevice) Timeout **");
        // The start id reaches the service_timeout event inside a map under the key StartId.
        Map params = new Map();
        params.Initialize();
        params.Put("StartId", startId);
        processBA.raiseEvent(null, "service_timeout", params);
    }

    @Override
    public void onDestroy() {
        // After service_destroy is raised, processBA.service and mostCurrent are cleared and
        // processBA is marked paused. Later static calls that read mostCurrent then have no
        // instance.
        super.onDestroy();
        BA.LogInfo("** Service (downvidsevice) Destroy **");
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
        mostCurrent = null;
        processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }

    /**
     * Binding is not offered; the service is driven by start intents and static calls.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Throws IOException unless _name, resolved against _dir, stays inside _dir. Both paths are
     * made canonical, so ".." parts are resolved before the prefix test. Example: dir /data/m with
     * name ../x.mp4 gives /data/x.mp4, which does not start with /data/m/ and is rejected; a.mp4
     * gives /data/m/a.mp4 and passes.
     */
    private static void _requireinfolder(String _dir, String _name) throws IOException {
        java.io.File _base = new java.io.File(_dir).getCanonicalFile();
        java.io.File _target = new java.io.File(_base, _name).getCanonicalFile();
        // The trailing separator makes a sibling folder with the same prefix fail:
        // /data/movies2/a.mp4 does not start with /data/movies/.
        String _prefix = _base.getPath().endsWith(java.io.File.separator) ? _base.getPath()
                : _base.getPath() + java.io.File.separator;
        if (!_target.getPath().startsWith(_prefix)) {
            throw new IOException("Invalid file name: " + _name);
        }
    }

    /**
     * Aria completion callback. The work runs in ResumableSub_AriaMultiThreadDownload_OnCompleted
     * so it can sleep without blocking.
     */
    public static void _ariamultithreaddownload_oncompleted() throws Exception {
        new ResumableSub_AriaMultiThreadDownload_OnCompleted(null).resume(processBA, null);
    }

    /**
     * Aria failure callback. The error text goes to the OnFailed resumable sub, which branches on
     * whether the text contains "timeout".
     */
    public static void _ariamultithreaddownload_onfailed(String _error) throws Exception {
        new ResumableSub_AriaMultiThreadDownload_OnFailed(null, _error).resume(processBA, null);
    }

    public static String _ariamultithreaddownload_onprogress(long _filedownloadedlength, long _totallength,
            int _percent, long _speed) throws Exception {
        // Progress is sent only while _downloadactive is 1, so callbacks arriving after a cancel
        // or failure send nothing.
        if (_downloadactive == 1) {
            // The text is the downloaded size, " / ", the total size, then a line break and the
            // percentage in brackets; at 42 percent it ends with "(42%)".
            _progresstext = _ariadownloader.getUtils().CalcSize_EN(_filedownloadedlength) + " / "
                    + _ariadownloader.getUtils().CalcSize_EN(_totallength) + "\n (" + BA.NumberToString(_percent)
                    + "%)";
            // CallSubNew2 calls progressDown in the callback module right away with the text.
            Common.CallSubNew2(processBA, _callbackmodule, "progressDown", _progresstext);
        }
        return "";
    }

    /**
     * Runs ResumableSub_cancelDownlood, which stops the tag's transfer, reports errorDown for it
     * and moves the queue on.
     */
    public static void _canceldownlood(String _tag) throws Exception {
        new ResumableSub_cancelDownlood(null, _tag).resume(processBA, null);
    }

    /**
     * Stops the current download and empties the queue. It sets downloadservice's _jobstate to 1,
     * the same value ResumableSub_canclAllPic sets.
     */
    public static String _canclalldoonlood() throws Exception {
        mostCurrent._downloadservice._jobstate = 1;
        try {
            // An uninitialized queue means nothing was ever queued, so there is nothing to cancel.
            if (_downloadqueue.IsInitialized()) {
                _downloadactive = 0;
                _retrycount = 0;
                // keep only the first queued entry (the current download)
                int limit = _downloadqueue.getSize() - 1;
                // Index 1 is removed on each pass because the next entry shifts into it. With keys
                // A, B, C the limit is 2, so the loop removes B and then C, leaving A.
                for (int i = 1; i <= limit; i++) {
                    _downloadqueue.Remove(_downloadqueue.GetKeyAt(1));
                }
                // Mode 0 pauses the Aria task if it is running. Otherwise downloadservice's
                // CancelDownload receives a list holding the current video URL.
                if (_downloadmode == 0) {
                    if (_ariadownloader.IsRunning(_currenttag)) {
                        _ariadownloader.Pause(_currenttag);
                    }
                } else {
                    List _cancellist = new List();
                    _cancellist.Initialize();
                    _cancellist.Add(_info_link[0]);
                    Common.CallSubNew2(processBA, mostCurrent._downloadservice.getObject(), "CancelDownload",
                            _cancellist);
                }
                // Last, the current entry is removed, which empties the queue when that entry was
                // first.
                _downloadqueue.Remove(_currenttag);
            }
        } catch (Exception e) {
            // Failures are not rethrown; the message goes to otherservic's iinsert with the
            // error-canclAllDoonlood prefix.
            processBA.setLastException(e);
            Common.CallSubDelayed2(processBA, mostCurrent._otherservic.getObject(), "iinsert",
                    "error-canclAllDoonlood--" + Common.LastException(processBA).getMessage());
        }
        return "";
    }

    /**
     * Runs ResumableSub_canclAllPic, which cancels the picture downloads started from picture-link
     * replies.
     */
    public static void _canclallpic() throws Exception {
        new ResumableSub_canclAllPic(null).resume(processBA, null);
    }

    /**
     * Code 2111 is the picture started by the completion handler. On success it is copied from
     * _downloadpaths[0] into _picturepaths[_diridx], and the job is released. Codes below 2111 go to
     * loadOnlinPic or erorOnlinPic, the callbacks that receive picture indexes elsewhere. Codes
     * above 2111 get no handling here.
     */
    public static String _dd0_complete(httpsjob _job) throws Exception {
        if (_job._statuscode == 2111) {
            if (_job._success) {
                try {
                    byte[] _bt = mostCurrent._filedata._readfilebytes(processBA, mostCurrent._main._downloadpaths[0],
                            _job._filename);
                    mostCurrent._filedata._writebytestofile(processBA, _bt, mostCurrent._main._picturepaths[_diridx],
                            _job._filename);
                } catch (Exception e) {
                    processBA.setLastException(e);
                    Common.CallSubDelayed2(processBA, mostCurrent._otherservic.getObject(), "iinsert",
                            "error-downPicServic-6-" + Common.LastException(processBA).getMessage());
                }
            } else {
                Common.CallSubDelayed2(processBA, mostCurrent._otherservic.getObject(), "iinsert",
                        "error-downPicServic--7-");
            }
            // The 2111 job is released whether or not the copy succeeded.
            _job._release();
        } else if (_job._statuscode < 2111) {
            if (_job._success) {
                // A success hands the picture index back through loadOnlinPic; a failure uses
                // erorOnlinPic plus an iinsert report.
                Common.CallSubNew2(processBA, _callbackmodule, "loadOnlinPic", _job._statuscode);
            } else {
                Common.CallSubNew2(processBA, _callbackmodule, "erorOnlinPic", _job._statuscode);
                Common.CallSubDelayed2(processBA, mostCurrent._otherservic.getObject(), "iinsert",
                        "error-downPicServic-8-");
            }
        }
        return "";
    }

    /**
     * Error path for downloads started by _startfiledownload. Code 2111 is only reported to
     * iinsert with the job's error message. Codes below 2111 also notify the callback module
     * through erorOnlinPic. The job is released in every case.
     */
    public static String _dd0_errory(httpsjob _job) throws Exception {
        int _statuscode = _job._statuscode;
        if (_statuscode == 2111) {
            Common.CallSubDelayed2(processBA, mostCurrent._otherservic.getObject(), "iinsert",
                    "error-downVidPic-1--taskId=" + BA.NumberToString(_job._statuscode) + "-" + _job._errormessage);
        } else if (_statuscode < 2111) {
            Common.CallSubNew2(processBA, _callbackmodule, "erorOnlinPic", _job._statuscode);
            Common.CallSubDelayed2(processBA, mostCurrent._otherservic.getObject(), "iinsert",
                    "error-downPicServic-5-taskId=" + BA.NumberToString(_job._statuscode) + "-"
                    + _job._errormessage);
        }
        _job._release();
        return "";
    }

    /**
     * Reports a picture-link failure: the text goes to iinsert and the picture index to
     * erorOnlinPic.
     */
    public static String _picliknerrosr(int _uridd, String _error) throws Exception {
        Common.CallSubDelayed2(processBA, mostCurrent._otherservic.getObject(), "iinsert", _error);
        Common.CallSubNew2(processBA, _callbackmodule, "erorOnlinPic", _uridd);
        return "";
    }

    /**
     * Queues a video. Each call replaces the callback module, so the latest caller receives
     * notifications for every queued tag. The first call initializes the queue and the downloader
     * with _ariaconfig.
     */
    public static String _ejradow(String _callback, String _tag) throws Exception {
        _callbackmodule = _callback;
        if (!_downloadqueue.IsInitialized()) {
            _downloadqueue.Initialize();
            _ariadownloader.Initialize(processBA, _ariaconfig);
        }
        // The tag is queued with the placeholder "a" until a link reply replaces it. Putting a tag
        // that is already queued overwrites its value.
        _downloadqueue.Put(_tag, "a");
        // start0Down tells the caller the tag was accepted, before any network work.
        Common.CallSubNew2(processBA, _callbackmodule, "start0Down", _tag);
        // Starts the first queued tag if nothing is active; otherwise the new tag waits for the
        // current download to end.
        _requestdownloadlink();
        return "";
    }

    /**
     * Starts ResumableSub_ejraDownVid for the first queue entry; _jobdone calls it after a vv1
     * link reply.
     */
    public static void _rundownloadvideo() throws Exception {
        new ResumableSub_ejraDownVid(null).resume(processBA, null);
    }

    /**
     * Reports the error and schedules a retry through _runaftererrordoown, which counts it against
     * the retry limit.
     */
    public static String _errorandrecover(String _error) throws Exception {
        Common.CallSubDelayed2(processBA, mostCurrent._otherservic.getObject(), "iinsert", _error);
        _runaftererrordoown();
        return "";
    }

    /**
     * Reports a streaming-link failure and calls erorGetOnlinVidLink in the callback module
     * without arguments.
     */
    public static String _vidlinkerror(String _error) throws Exception {
        Common.CallSubDelayed2(processBA, mostCurrent._otherservic.getObject(), "iinsert", _error);
        Common.CallSubNew(processBA, _callbackmodule, "erorGetOnlinVidLink");
        return "";
    }

    /**
     * Starts work on the first queued tag when no download is active. It first checks a failure
     * budget: _downloadindex rises with each failure and resets to 0 on completion. Once it passes
     * 15, every queued tag is reported through errorDown and removed. Otherwise, if the connection
     * test passes, the tag is split and its link is requested as job getDownlink, whose reply
     * continues in _jobdone.
     */
    public static String _requestdownloadlink() throws Exception {
        if (mostCurrent._main._downloadindex > 15) {
            mostCurrent._main._downloadindex = 0;
            BA.IterableList _keys = _downloadqueue.Keys();
            int size = _keys.getSize();
            // The keys are copied to an array first, because the loop removes entries from the map
            // it would otherwise iterate.
            Object[] _keycopy = new Object[size];
            for (int i = 0; i < size; i++) _keycopy[i] = _keys.Get(i);
            for (int i = 0; i < size; i++) {
                String _key = BA.ObjectToString(_keycopy[i]);
                // Each removed tag gets its own errorDown, so the caller can update each one.
                Common.CallSubNew2(processBA, _callbackmodule, "errorDown", _key);
                _downloadqueue.Remove(_key);
            }
            // Then one message is shown through msgBogOther.
            Common.CallSubNew3(processBA, _callbackmodule, "msgBogOther",
                    "\u062e\u0637\u0627 \u062f\u0631 \u062f\u0627\u0646\u0644\u0648\u062f \u0648\u06cc\u062f\u06cc\u0648\u0647\u0627\n\u0627\u06af\u0631 \u0627\u0632 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u062f\u0627\u0631\u06cc\u062f \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0627 \u06a9\u0627\u0645\u0644 \u0628\u0628\u0646\u062f\u06cc\u062f \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u0648\u0627\u0631\u062f \u0634\u0648\u062f \u0627\u06af\u0631 \u0645\u062c\u062f\u062f \u0628\u0627 \u0627\u06cc\u0646 \u062e\u0637\u0627 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f\u06cc\u062f \u0628\u0647 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u067e\u06cc\u0627\u0645 \u062f\u0647\u06cc\u062f.",
                    "");
            // Reset so that tags queued afterwards start from a clean state.
            _downloadactive = 0;
            _retrycount = 0;
            return "";
        }
        if (_arialib.TestInterntConnection()) {
            // While a download is active, only the empty-queue check below runs, so calling this
            // while busy leaves the current download alone.
            if (_downloadactive == 0 && _downloadqueue.getSize() > 0) {
                // The current tag is the first key, so downloads follow queue order.
                _currenttag = BA.ObjectToString(_downloadqueue.GetKeyAt(0));
                _downloadmode = 0;
                // tag fields: 0 = table name, 4 = uid, 5 = storage index
                String[] _str = Regex.Split("@b@", _currenttag);
                // Field 5 is parsed through Double, so "1" and "1.0" both give 1. The result
                // indexes _moviepaths and _picturepaths.
                _diridx = (short) Double.parseDouble(_str[5]);
                // The job name getDownlink selects its branch in _jobdone. The form data takes
                // tblName from tag field 0 and uid from field 4.
                httpjob _j = new httpjob();
                _j._initialize(processBA, "getDownlink", getObject());
                _j._poststring(mostCurrent._main._lonk_y + "zzzb/getLinkVidAndSub.php",
                        "noomber=" + mostCurrent._main._username + "&signTim=" + mostCurrent._main._signuptime
                        + "&tblName=" + _str[0] + "&uid=" + _str[4] + "&nameMarket=" + mostCurrent._main._marketname
                        + "&verSdk=" + BA.NumberToString(Phone.getSdkVersion()) + "&appvercod="
                        + BA.NumberToString(B4AApplication.getVersionCode()) + "&serialy="
                        + mostCurrent._main._devicesserial + "&advertisId=" + mostCurrent._main._advertisingid
                        + "&osName=android&manufactur=" + Phone.getManufacturer() + "&model=" + Phone.getModel()
                        + "&screenWidth=" + BA.NumberToString(mostCurrent._main._halfscreenwidth));
            }
        } else {
            // Without a connection a message is shown and the tag stays queued; nothing schedules
            // another try from here.
            Common.CallSubNew3(processBA, _callbackmodule, "msgBogOther",
                    "\u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f.",
                    "");
        }
        // An empty queue is announced through changIntMemiry. The over-limit branch above returns
        // before reaching this check.
        if (_downloadqueue.getSize() == 0) {
            Common.CallSubNew(processBA, _callbackmodule, "changIntMemiry");
        }
        return "";
    }

    /**
     * Requests a streaming link for one row without touching the queue; _jobdone handles the reply
     * under getVidLink.
     */
    public static String _getlinkvid(String _tablnam, int _iduid) throws Exception {
        if (_arialib.TestInterntConnection()) {
            httpjob _j = new httpjob();
            _j._initialize(processBA, "getVidLink", getObject());
            _j._poststring(mostCurrent._main._lonk_y + "zzzb/getLinkVidAndSub.php",
                    "noomber=" + mostCurrent._main._username + "&signTim=" + mostCurrent._main._signuptime
                    + "&tblName=" + _tablnam + "&uid=" + BA.NumberToString(_iduid) + "&nameMarket="
                    + mostCurrent._main._marketname + "&verSdk=" + BA.NumberToString(Phone.getSdkVersion())
                    + "&appvercod=" + BA.NumberToString(B4AApplication.getVersionCode()) + "&serialy="
                    + mostCurrent._main._devicesserial + "&advertisId=" + mostCurrent._main._advertisingid
                    + "&osName=android&manufactur=" + Phone.getManufacturer() + "&model=" + Phone.getModel()
                    + "&screenWidth=" + BA.NumberToString(mostCurrent._main._halfscreenwidth));
        } else {
            Common.CallSubNew3(processBA, _callbackmodule, "msgBogOther",
                    "\u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f.",
                    "");
        }
        return "";
    }

    /**
     * _iduid[0] is the picture index carried back on the job, and _iduid[1] is the uid sent to the
     * server; _jobdone handles the reply under getPicLink.
     */
    public static String _getlinpic(String _tablnam, int[] _iduid) throws Exception {
        if (_arialib.TestInterntConnection()) {
            // The list is initialized on first use, because ResumableSub_canclAllPic checks
            // IsInitialized before reading it.
            if (!_axlis_linkha.IsInitialized()) {
                _axlis_linkha.Initialize();
            }
            httpjob _j = new httpjob();
            _j._initialize(processBA, "getPicLink", getObject());
            _j._picindex = _iduid[0];
            _j._poststring(mostCurrent._main._lonk_y + "zzzb/getlinkPic.php",
                    "noomber=" + mostCurrent._main._username + "&signTim=" + mostCurrent._main._signuptime
                    + "&tblName=" + _tablnam + "&uid=" + BA.NumberToString(_iduid[1]) + "&nameMarket="
                    + mostCurrent._main._marketname + "&verSdk=" + BA.NumberToString(Phone.getSdkVersion())
                    + "&appvercod=" + BA.NumberToString(B4AApplication.getVersionCode()) + "&serialy="
                    + mostCurrent._main._devicesserial + "&advertisId=" + mostCurrent._main._advertisingid
                    + "&osName=android&manufactur=" + Phone.getManufacturer() + "&model=" + Phone.getModel()
                    + "&screenWidth=" + BA.NumberToString(mostCurrent._main._halfscreenwidth));
        } else {
            Common.CallSubNew3(processBA, _callbackmodule, "msgBogOther",
                    "\u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f.",
                    "");
        }
        return "";
    }

    /**
     * Asks downloadservice to fetch a file on behalf of this class. EventName dd0 and Target this
     * class match _dd0_complete and _dd0_errory. uridd is 2111 for a video's picture and a picture
     * index otherwise.
     */
    public static String _startfiledownload(String url, String filNamy, int uridd) throws Exception {
        try {
            // _jobstate is set to 2 before the request; the cancel subs set it to 1.
            mostCurrent._downloadservice._jobstate = 2;
            downloadservice._downloaddata _dd = new downloadservice._downloaddata();
            _dd.url = url;
            _dd.EventName = "dd0";
            _dd.Target = getObject();
            _dd.uridd = uridd;
            _dd.filNamy = filNamy;
            // CallSubDelayed2 delivers the request later, so errors raised inside downloadservice
            // do not reach this catch.
            Common.CallSubDelayed2(processBA, mostCurrent._downloadservice.getObject(), "StartDownload", _dd);
        } catch (Exception e) {
            processBA.setLastException(e);
            // A failure to post is reported without a callback for a video's picture (2111), but
            // with erorOnlinPic for a picture index.
            if (uridd == 2111) {
                Common.CallSubDelayed2(processBA, mostCurrent._otherservic.getObject(), "iinsert",
                        "error-downVidPic-0--" + Common.LastException(processBA).getMessage());
            } else {
                Common.CallSubNew2(processBA, _callbackmodule, "erorOnlinPic", uridd);
                Common.CallSubDelayed2(processBA, mostCurrent._otherservic.getObject(), "iinsert",
                        "error-downPicServic-4--" + Common.LastException(processBA).getMessage());
            }
        }
        return "";
    }

    /**
     * Handles replies for the three HTTP jobs by name. A failed job or a body not starting with
     * "{" counts as an error. Otherwise the JSON status decides: vv1 carries the link, vv5 deletes
     * signyup.txt and andazehha from internal storage, vv7 shows the server's message, and any
     * other status is an error. Errors go to _errorandrecover for queued videos, _picliknerrosr
     * for pictures and _vidlinkerror for streaming.
     */
    public static String _jobdone(httpjob _j) throws Exception {
        JSONParser _jsonp = new JSONParser();
        if (_j._jobname.equals("getDownlink")) {
            if (_j._success) {
                if (_j._getstring().startsWith("{")) {
                    try {
                        _jsonp.Initialize(_j._getstring());
                        Map _mapa = _jsonp.NextObject();
                        if (_mapa.Get("statusLinkVidAndSub").equals("vv1")) {
                            // The placeholder becomes the link and name joined by @n@.
                            // ResumableSub_ejraDownVid splits this into four parts, so the server
                            // strings must contain the inner @n@ separators.
                            _downloadqueue.Put(_currenttag, BA.ObjectToString(_mapa.Get("linkVideo")) + "@n@"
                                    + BA.ObjectToString(_mapa.Get("namVideo")));
                            // The download starts before updtDataBas. updtDataBas is queued with
                            // CallSubDelayed2 and later receives the tag, the name and both
                            // subtitle texts.
                            _rundownloadvideo();
                            Common.CallSubDelayed2(processBA, _callbackmodule, "updtDataBas",
                                    new String[]{_currenttag, BA.ObjectToString(_mapa.Get("namVideo")),
                                    BA.ObjectToString(_mapa.Get("faSubtly")),
                                    BA.ObjectToString(_mapa.Get("enSubtly"))});
                        } else if (_mapa.Get("statusLinkVidAndSub").equals("vv5")) {
                            // After vv5 no retry or queue change follows, and _downloadactive
                            // stays 0.
                            File.Delete(File.getDirInternal(), "signyup.txt");
                            File.Delete(File.getDirInternal(), "andazehha");
                            Common.CallSubDelayed2(processBA, mostCurrent._otherservic.getObject(), "iinsert",
                                    "delet signup-2");
                        } else if (_mapa.Get("statusLinkVidAndSub").equals("vv7")) {
                            Common.CallSubNew3(processBA, _callbackmodule, "msgBogOther",
                                    mostCurrent._othercode._simetag(processBA,
                                            BA.ObjectToString(_mapa.Get("mesage"))), "");
                        } else {
                            // The unexpected status text is included in the report.
                            _errorandrecover("erorLinkDown-" + BA.ObjectToString(_mapa.Get("statusLinkVidAndSub")));
                        }
                    } catch (Exception e) {
                        processBA.setLastException(e);
                        String message = Common.LastException(processBA).getMessage();
                        // The report holds the exception message and the body after othercode's
                        // _filterwarning.
                        _errorandrecover("error-getlinkDown-" + message + " - "
                                + mostCurrent._othercode._filterwarning(processBA, _j._getstring()));
                    }
                } else {
                    _errorandrecover("not { -erorLinkDown");
                }
            } else {
                _errorandrecover("not succuss -erorLinkDown");
            }
        } else if (_j._jobname.equals("getPicLink")) {
            // The index is read before the success check, so every error path can report it.
            int _picindex = (int) BA.ObjectToNumber(_j._picindex);
            if (_j._success) {
                if (_j._getstring().startsWith("{")) {
                    try {
                        _jsonp.Initialize(_j._getstring());
                        Map _mapa = _jsonp.NextObject();
                        if (_mapa.Get("statusPicLink").equals("vv1")) {
                            // This uses the same joined layout as the video queue value: part 1 is
                            // the picture URL and part 3 the picture name. The name is checked
                            // against _downloadpaths[0] before anything is stored or started.
                            String[] _str = Regex.Split("@n@", BA.ObjectToString(_mapa.Get("linkVideo")) + "@n@"
                                    + BA.ObjectToString(_mapa.Get("namVideo")));
                            // A name that resolves outside _downloadpaths[0] throws IOException,
                            // which the catch below turns into _picliknerrosr.
                            _requireinfolder(mostCurrent._main._downloadpaths[0], _str[3]);
                            // The URL is recorded before the download starts, so
                            // ResumableSub_canclAllPic can cancel it.
                            _axlis_linkha.Add(_str[1]);
                            _startfiledownload(_str[1], _str[3], _picindex);
                        } else if (_mapa.Get("statusPicLink").equals("vv5")) {
                            File.Delete(File.getDirInternal(), "signyup.txt");
                            File.Delete(File.getDirInternal(), "andazehha");
                            Common.CallSubDelayed2(processBA, mostCurrent._otherservic.getObject(), "iinsert",
                                    "delet signup-3");
                        } else if (_mapa.Get("statusPicLink").equals("vv7")) {
                            Common.CallSubNew3(processBA, _callbackmodule, "msgBogOther",
                                    mostCurrent._othercode._simetag(processBA,
                                            BA.ObjectToString(_mapa.Get("mesage"))), "");
                        } else {
                            _picliknerrosr(_picindex, BA.ObjectToString(_mapa.Get("statusPicLink")) + "-picLink");
                        }
                    } catch (Exception e) {
                        processBA.setLastException(e);
                        String message = Common.LastException(processBA).getMessage();
                        _picliknerrosr(_picindex, "error-getPicLink-" + message + " - "
                                + mostCurrent._othercode._filterwarning(processBA, _j._getstring()));
                    }
                } else {
                    _picliknerrosr(_picindex, "not { -picLink");
                }
            } else {
                _picliknerrosr(_picindex, "error- not succus pic link");
            }
        } else if (_j._jobname.equals("getVidLink")) {
            if (_j._success) {
                if (_j._getstring().startsWith("{")) {
                    try {
                        _jsonp.Initialize(_j._getstring());
                        Map _mapa = _jsonp.NextObject();
                        int _uid = (int) BA.ObjectToNumber(_mapa.Get("uid"));
                        if (_mapa.Get("statusLinkVidAndSub").equals("vv1")) {
                            // Only the first @n@ part of linkVideo is used, trimmed, as the URL to
                            // play.
                            String[] _str = Regex.Split("@n@", BA.ObjectToString(_mapa.Get("linkVideo")));
                            // Both subtitle texts overwrite fixed files in internal storage before
                            // playOnlin is called with the URL, the uid as text and the name.
                            File.WriteString(File.getDirInternal(), "farsiSubtl.txt",
                                    BA.ObjectToString(_mapa.Get("faSubtly")));
                            File.WriteString(File.getDirInternal(), "EngSubtl.txt",
                                    BA.ObjectToString(_mapa.Get("enSubtly")));
                            String[] _videoinfo = {BA.NumberToString(_uid), BA.ObjectToString(_mapa.Get("namVideo"))};
                            Common.CallSubNew3(processBA, _callbackmodule, "playOnlin", _str[0].trim(), _videoinfo);
                        } else if (_mapa.Get("statusLinkVidAndSub").equals("vv5")) {
                            File.Delete(File.getDirInternal(), "signyup.txt");
                            File.Delete(File.getDirInternal(), "andazehha");
                            Common.CallSubDelayed2(processBA, mostCurrent._otherservic.getObject(), "iinsert",
                                    "delet signup-4");
                        } else if (_mapa.Get("statusLinkVidAndSub").equals("vv7")) {
                            Common.CallSubNew3(processBA, _callbackmodule, "msgBogOther",
                                    mostCurrent._othercode._simetag(processBA,
                                            BA.ObjectToString(_mapa.Get("mesage"))), "");
                        } else {
                            _vidlinkerror(BA.ObjectToString(_mapa.Get("statusLinkVidAndSub")) + "-getVidoLink");
                        }
                    } catch (Exception e) {
                        processBA.setLastException(e);
                        String message = Common.LastException(processBA).getMessage();
                        _vidlinkerror("error-getVidLink-" + message + " - "
                                + mostCurrent._othercode._filterwarning(processBA, _j._getstring()));
                    }
                } else {
                    _vidlinkerror("eror-Not { -getVidoLink");
                }
            } else {
                _vidlinkerror("error-getVidoLink-Else-4-");
            }
        }
        // Each job is released once here, whichever branch ran; a job with any other name is only
        // released.
        _j._release();
        return "";
    }

    /**
     * Initial values of the static state. The Map and List created here still need Initialize,
     * which _ejradow and _getlinpic call on first use.
     */
    public static String _process_globals() throws Exception {
        _callbackmodule = "";
        _arialib = new ARIAlib();
        _downloadactive = 0;
        _retrycount = 0;
        _ariadownloader = new AriaMultiThreadDownload();
        _ariaconfig = new AriaMultiThreadDownloadConfiguration();
        _ariarequest = new AriaMultiThreadDownloadRequest();
        _diridx = 0;
        _downloadqueue = new Map();
        _currenttag = "";
        _info_link = new String[0];
        _downloadmode = 0;
        _downloadstep = 0;
        _progresstext = "";
        _axlis_linkha = new List();
        _currentfile = "";
        _expectedlength = 0L;
        return "";
    }

    /**
     * Runs ResumableSub_runAfterErrorDoown, which counts the failure and then either waits a
     * second and requests again or drops the current tag.
     */
    public static void _runaftererrordoown() throws Exception {
        new ResumableSub_runAfterErrorDoown(null).resume(processBA, null);
    }

    /**
     * Resets only the active flag and the retry count; the queue is not cleared when the service
     * is created again.
     */
    public static String _service_create() throws Exception {
        _downloadactive = 0;
        _retrycount = 0;
        return "";
    }

    public static String _service_destroy() throws Exception {
        return "";
    }

    public static String _service_start(IntentWrapper _startingintent) throws Exception {
        return "";
    }

    /**
     * Checks a finished Aria download. The state switch resumes where it stopped after
     * Common.Sleep. catchState names the case that runs on an exception: 22 during the check, 0
     * after it. On the first completion it pauses the task, compares sizes, reports, starts the
     * picture, waits a second, removes the tag and requests the next one.
     */
    public static class ResumableSub_AriaMultiThreadDownload_OnCompleted extends BA.ResumableSub {
        /**
         * Local file size plus 100 bytes, compared with _expectedlength.
         */
        long _localsize = 0L;
        downvidsevice parent;

        public ResumableSub_AriaMultiThreadDownload_OnCompleted(downvidsevice parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            case 0:
                                state = 1;
                                continue;
                            case 1:
                                state = 23;
                                catchState = 22;
                                state = 3;
                                continue;
                            case 3:
                                state = 4;
                                catchState = 22;
                                continue;
                            case 4:
                                state = 20;
                                // When _downloadstep is not 0 the run jumps to the end, so a
                                // second completion for the same download does nothing.
                                if (_downloadstep == 0) {
                                    state = 6;
                                }
                                continue;
                            case 6:
                                state = 7;
                                _downloadstep = 1;
                                // The task is paused before the file is measured.
                                _ariadownloader.Pause(_currenttag);
                                // The 100-byte margin lets a slightly short file pass. Example:
                                // with 5,000,000 expected, a local size of 4,999,950 gives
                                // 5,000,050, which is larger, so the download is complete;
                                // 4,999,900 gives exactly 5,000,000 and fails.
                                _localsize = File.Size(mostCurrent._main._moviepaths[_diridx], _info_link[2]) + 100L;
                                continue;
                            case 7:
                                state = 12;
                                if (_localsize > _expectedlength) {
                                    state = 9;
                                    continue;
                                }
                                state = 11;
                                continue;
                            case 9:
                                state = 12;
                                // A complete download keeps its file but loses its size record. If
                                // the same name starts again, ResumableSub_ejraDownVid deletes a
                                // file that has no record before downloading.
                                File.Delete(mostCurrent._main._downloadinfopath, _currentfile);
                                Common.CallSubDelayed2(processBA, mostCurrent._otherservic.getObject(), "iinsert",
                                        "Complt-Down-" + _info_link[2]);
                                continue;
                            case 11:
                                state = 12;
                                Common.CallSubDelayed2(processBA, mostCurrent._otherservic.getObject(), "iinsert",
                                        "NotComplt-Down-" + _info_link[2]);
                                // An incomplete file is deleted; the steps below still run.
                                File.Delete(mostCurrent._main._moviepaths[_diridx], _info_link[2]);
                                continue;
                            case 12:
                                state = 15;
                                // waitCompletDoon and downComplete are sent only while
                                // _downloadactive is 1, so a download cancelled in the meantime
                                // ends without them.
                                if (_downloadactive == 1) {
                                    state = 14;
                                }
                                continue;
                            case 14:
                                state = 15;
                                Common.CallSubDelayed2(processBA, _callbackmodule, "waitCompletDoon",
                                        "100% - wait...");
                                continue;
                            case 15:
                                state = 16;
                                // The code 2111 is what _dd0_complete and _startfiledownload test
                                // for. Under that code the finished picture is copied from
                                // _downloadpaths[0] into _picturepaths[_diridx] instead of being
                                // reported as a picture index. The 1 s sleep comes before the
                                // completion callback and the queue removal.
                                _startfiledownload(_info_link[1], _info_link[3], 2111);
                                Common.Sleep(processBA, this, 1000);
                                // Resumes at 24, which leads to case 16.
                                state = 24;
                                return;
                            case 16:
                                state = 19;
                                if (_downloadactive == 1) {
                                    state = 18;
                                }
                                continue;
                            case 18:
                                state = 19;
                                Common.CallSubNew(processBA, _callbackmodule, "downComplete");
                                _downloadqueue.Remove(_currenttag);
                                continue;
                            case 19:
                                state = 20;
                                // A success resets the failure budget and the retry count before
                                // the next request.
                                mostCurrent._main._downloadindex = 0;
                                _retrycount = 0;
                                _downloadstep = 0;
                                // The task is deleted from the downloader before _downloadactive
                                // drops to 0 and the next tag is requested.
                                _ariadownloader.Delete(_currenttag);
                                _downloadactive = 0;
                                _requestdownloadlink();
                                continue;
                            case 20:
                                state = 23;
                                continue;
                            // Any exception during the check lands here. The task is deleted and a
                            // new request is made, but the tag stays first in the queue, so its
                            // link is requested again.
                            case 22:
                                state = 23;
                                catchState = 0;
                                _downloadstep = 0;
                                _ariadownloader.Delete(_currenttag);
                                _downloadactive = 0;
                                _requestdownloadlink();
                                continue;
                            case 23:
                                state = -1;
                                catchState = 0;
                                continue;
                            case 24:
                                state = 16;
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // catchState 0 means the current state has no handler, so the exception goes
                    // to the caller. Otherwise execution moves to the handler case, with the
                    // exception stored for LastException.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * Handles an Aria failure, adding one to _downloadindex before anything else;
     * _runaftererrordoown adds another. A timeout pauses the task and retries. Other errors delete
     * the partial file, then either retry or, when _diridx is 1, drop the tag with a message. An
     * exception while handling goes to case 20, which reports it, deletes the partial file and
     * retries.
     */
    public static class ResumableSub_AriaMultiThreadDownload_OnFailed extends BA.ResumableSub {
        downvidsevice parent;
        String _error;

        public ResumableSub_AriaMultiThreadDownload_OnFailed(downvidsevice parent, String _error) {
            this.parent = parent;
            this._error = _error;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            case 0:
                                state = 1;
                                mostCurrent._main._downloadindex++;
                                continue;
                            case 1:
                                state = 25;
                                catchState = 20;
                                state = 3;
                                continue;
                            case 3:
                                state = 4;
                                catchState = 20;
                                Common.CallSubDelayed2(processBA, mostCurrent._otherservic.getObject(), "iinsert",
                                        "error-downVidServic-9-" + _info_link[2] + "\n" + _error);
                                continue;
                            case 4:
                                state = 18;
                                // A case-sensitive substring test on the error text; "Timeout"
                                // would not match.
                                if (_error.contains("timeout")) {
                                    state = 6;
                                    continue;
                                }
                                state = 8;
                                continue;
                            case 6:
                                state = 18;
                                // On a timeout the partial file stays in place, unlike in the
                                // other branches.
                                _ariadownloader.Pause(_currenttag);
                                _downloadactive = 0;
                                _runaftererrordoown();
                                continue;
                            case 8:
                                state = 9;
                                continue;
                            case 9:
                                state = 12;
                                if (File.Exists(mostCurrent._main._moviepaths[_diridx], _info_link[2])) {
                                    state = 11;
                                }
                                continue;
                            case 11:
                                state = 12;
                                File.Delete(mostCurrent._main._moviepaths[_diridx], _info_link[2]);
                                // Waits half a second after the delete and resumes at 26, which
                                // deletes the Aria task before case 12.
                                Common.Sleep(processBA, this, 500);
                                state = 26;
                                return;
                            case 12:
                                state = 17;
                                // For _diridx 1 no retry is scheduled from here. The user gets a
                                // storage message plus errorDown, the entry leaves the queue and
                                // the next one starts. Other storage retries through
                                // _runaftererrordoown.
                                if (_diridx == 1) {
                                    state = 14;
                                    continue;
                                }
                                state = 16;
                                continue;
                            case 14:
                                state = 17;
                                Common.CallSubNew3(processBA, _callbackmodule, "msgBogOther",
                                        "\u0630\u062e\u06cc\u0631\u0647 \u0648\u06cc\u062f\u06cc\u0648 \u062f\u0631 \u06a9\u0627\u0631\u062a \u062d\u0627\u0641\u0638\u0647 \u062e\u0627\u0631\u062c\u06cc \u0628\u0627 \u0645\u0634\u06a9\u0644 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f. \u0627\u06af\u0631 \u062f\u0627\u0646\u0644\u0648\u062f \u0648 \u0630\u062e\u06cc\u0631\u0647 \u0648\u06cc\u062f\u06cc\u0648 \u062f\u0631 \u00ab\u062d\u0627\u0641\u0638\u0647 \u062f\u0627\u062e\u0644\u06cc\u00bb \u0628\u0647 \u062f\u0631\u0633\u062a\u06cc \u0627\u0646\u062c\u0627\u0645 \u0645\u06cc\u200c\u0634\u0648\u062f \u06af\u0648\u0634\u06cc \u0631\u0627 \u062e\u0627\u0645\u0648\u0634 \u0648 \u0631\u0648\u0634\u0646 \u0648 \u06cc\u0627 \u06a9\u0627\u0631\u062a \u062d\u0627\u0641\u0638\u0647 \u0631\u0627 \u062e\u0627\u0631\u062c \u0648 \u0633\u067e\u0633 \u0645\u062a\u0635\u0644 \u06a9\u0646\u06cc\u062f.\u062f\u0648\u0628\u0627\u0631\u0647 \u062f\u0627\u0646\u0644\u0648\u062f \u06a9\u0646\u06cc\u062f. \u0627\u06af\u0631 \u0645\u0634\u06a9\u0644 \u0628\u0631\u0637\u0631\u0641 \u0646\u0634\u062f \u0627\u06cc\u0646 \u0627\u062d\u062a\u0645\u0627\u0644 \u0648\u062c\u0648\u062f \u062f\u0627\u0631\u062f \u06a9\u0647 \u06a9\u0627\u0631\u062a \u062d\u0627\u0641\u0638\u0647 \u0628\u0633\u06cc\u0627\u0631 \u0642\u062f\u06cc\u0645\u06cc \u0648 \u06cc\u0627 \u0627\u06cc\u0646\u06a9\u0647 \u062e\u0631\u0627\u0628 \u0634\u062f\u0647 \u0648 \u0642\u0627\u062f\u0631 \u0628\u0647 \u0630\u062e\u06cc\u0631\u0647 \u0641\u0627\u06cc\u0644 \u062c\u062f\u06cc\u062f \u0646\u06cc\u0633\u062a.",
                                        "\u062e\u0637\u0627\u06cc \u0630\u062e\u06cc\u0631\u0647 \u062f\u0631 \u06a9\u0627\u0631\u062a \u062d\u0627\u0641\u0638\u0647 \u062e\u0627\u0631\u062c\u06cc");
                                // Order: message first, then errorDown, then removal and reset,
                                // then a request for the next tag.
                                Common.CallSubNew2(processBA, _callbackmodule, "errorDown", _currenttag);
                                _downloadqueue.Remove(_currenttag);
                                _downloadactive = 0;
                                _retrycount = 0;
                                _requestdownloadlink();
                                continue;
                            case 16:
                                state = 17;
                                _runaftererrordoown();
                                continue;
                            case 17:
                                state = 18;
                                continue;
                            case 18:
                                state = 25;
                                continue;
                            // Reached from an exception after case 3. catchState is cleared first,
                            // so a failure along this path is thrown.
                            case 20:
                                state = 21;
                                catchState = 0;
                                Common.CallSubDelayed2(processBA, mostCurrent._otherservic.getObject(), "iinsert",
                                        "error-downVidServic-10-error=" + _error + "-" + _info_link[2] + "\n"
                                        + Common.LastException(processBA).getMessage());
                                _downloadactive = 0;
                                continue;
                            case 21:
                                state = 24;
                                if (File.Exists(mostCurrent._main._moviepaths[_diridx], _info_link[2])) {
                                    state = 23;
                                }
                                continue;
                            case 23:
                                state = 24;
                                File.Delete(mostCurrent._main._moviepaths[_diridx], _info_link[2]);
                                Common.Sleep(processBA, this, 500);
                                state = 27;
                                return;
                            case 24:
                                state = 25;
                                _runaftererrordoown();
                                continue;
                            case 25:
                                state = -1;
                                catchState = 0;
                                continue;
                            case 26:
                                state = 12;
                                _ariadownloader.Delete(_currenttag);
                                continue;
                            case 27:
                                state = 24;
                                _ariadownloader.Delete(_currenttag);
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * Cancels one tag, whether it is current or only queued. After pausing a running task it waits
     * 600 ms before the tag is reported and removed.
     */
    public static class ResumableSub_cancelDownlood extends BA.ResumableSub {
        List _cancellist = null;
        downvidsevice parent;
        String _tag;

        public ResumableSub_cancelDownlood(downvidsevice parent, String _tag) {
            this.parent = parent;
            this._tag = _tag;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 10;
                        // Mode 0 acts on the given tag. Any other mode cancels _info_link[0], the
                        // current video URL, whatever tag was given.
                        if (_downloadmode == 0) {
                            state = 3;
                            continue;
                        }
                        state = 9;
                        continue;
                    case 3:
                        state = 4;
                        continue;
                    case 4:
                        state = 7;
                        if (_ariadownloader.IsRunning(_tag)) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        _ariadownloader.Pause(_tag);
                        Common.Sleep(processBA, this, 600);
                        state = 11;
                        return;
                    case 7:
                        state = 10;
                        continue;
                    case 9:
                        state = 10;
                        _cancellist = new List();
                        _cancellist.Initialize();
                        _cancellist.Add(_info_link[0]);
                        Common.CallSubDelayed2(processBA, mostCurrent._downloadservice.getObject(), "CancelDownload",
                                _cancellist);
                        continue;
                    case 10:
                        state = -1;
                        // errorDown is sent for the cancelled tag in every mode, and then the tag
                        // leaves the queue.
                        Common.CallSubNew2(processBA, _callbackmodule, "errorDown", _tag);
                        _downloadqueue.Remove(_tag);
                        // a queued tag that is not the current download leaves the current one running
                        if (_tag.equals(_currenttag)) {
                            _downloadactive = 0;
                            _retrycount = 0;
                        }
                        // If the current download was cancelled, this starts the next tag; if
                        // _downloadactive is still 1, it starts nothing new.
                        _requestdownloadlink();
                        continue;
                    case 11:
                        state = 7;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Cancels every picture download started from picture-link replies, waits 400 ms, then clears
     * the list so a later cancel does not resend the same URLs.
     */
    public static class ResumableSub_canclAllPic extends BA.ResumableSub {
        downvidsevice parent;

        public ResumableSub_canclAllPic(downvidsevice parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        // Sets _jobstate to 1, as _canclalldoonlood does.
                        mostCurrent._downloadservice._jobstate = 1;
                        continue;
                    case 1:
                        state = 8;
                        if (_axlis_linkha.IsInitialized()) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        continue;
                    case 4:
                        state = 7;
                        if (_axlis_linkha.getSize() > 0) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        // The list object itself is passed, and it is cleared only after the wait.
                        Common.CallSubDelayed2(processBA, mostCurrent._downloadservice.getObject(), "CancelDownload",
                                _axlis_linkha);
                        Common.Sleep(processBA, this, 400);
                        state = 9;
                        return;
                    case 7:
                        state = 8;
                        continue;
                    case 8:
                        state = -1;
                        continue;
                    case 9:
                        state = 7;
                        _axlis_linkha.Clear();
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Prepares and starts the Aria download for the first queue entry. If a download is already
     * active it only sends splitTag. Otherwise it splits and checks the queue value. While
     * _downloadstep is 0 it validates the URL, removes a copy in the other storage, clears stale
     * tasks or partial files, starts the download, and a second later records the expected length.
     * Errors count toward the retry limit through _runaftererrordoown.
     */
    public static class ResumableSub_ejraDownVid extends BA.ResumableSub {
        downvidsevice parent;

        public ResumableSub_ejraDownVid(downvidsevice parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            case 0:
                                state = 1;
                                // splitTag is queued with the current tag before any check, even
                                // when nothing else happens.
                                Common.CallSubDelayed2(processBA, _callbackmodule, "splitTag", _currenttag);
                                continue;
                            case 1:
                                state = 50;
                                // While a download is active the run ends here, so a second link
                                // reply cannot start a parallel download.
                                if (_downloadactive == 0) {
                                    state = 3;
                                }
                                continue;
                            case 3:
                                state = 4;
                                continue;
                            case 4:
                                state = 9;
                                catchState = 8;
                                state = 6;
                                continue;
                            case 6:
                                state = 9;
                                catchState = 8;
                                // queued value: url @n@ picture url @n@ file name @n@ picture name
                                _info_link = Regex.Split("@n@", BA.ObjectToString(_downloadqueue.GetValueAt(0)));
                                _info_link[0] = _info_link[0].trim();
                                _info_link[1] = _info_link[1].trim();
                                _info_link[2] = _info_link[2].trim();
                                _info_link[3] = _info_link[3].trim();
                                // Each name is checked against both folders it will be used in; a
                                // name leaving either folder throws into case 8.
                                _requireinfolder(mostCurrent._main._moviepaths[_diridx], _info_link[2]);
                                _requireinfolder(mostCurrent._main._downloadinfopath, _info_link[2]);
                                _requireinfolder(mostCurrent._main._picturepaths[_diridx], _info_link[3]);
                                _requireinfolder(mostCurrent._main._downloadpaths[0], _info_link[3]);
                                continue;
                            // Case 8 returns after scheduling the retry, which ends this run.
                            case 8:
                                state = 9;
                                catchState = 0;
                                Common.CallSubDelayed2(processBA, mostCurrent._otherservic.getObject(), "iinsert",
                                        "error-downVidServic-6---" + Common.LastException(processBA).getMessage());
                                _runaftererrordoown();
                                return;
                            case 9:
                                state = 49;
                                catchState = 0;
                                // _downloadstep 1 means a completion check is under way, so
                                // nothing is started.
                                if (_downloadstep == 0) {
                                    state = 11;
                                }
                                continue;
                            case 11:
                                state = 12;
                                continue;
                            case 12:
                                state = 48;
                                catchState = 47;
                                state = 14;
                                continue;
                            case 14:
                                state = 15;
                                catchState = 47;
                                continue;
                            case 15:
                                state = 45;
                                // An invalid URL goes to case 44, which counts it and retries.
                                if (_ariadownloader.getUtils().IsValidUrl(_info_link[0])) {
                                    state = 17;
                                    continue;
                                }
                                state = 44;
                                continue;
                            case 17:
                                state = 18;
                                // The download is marked active before the file work and the
                                // sleeps, so _requestdownloadlink starts nothing else meanwhile.
                                _downloadactive = 1;
                                continue;
                            case 18:
                                state = 35;
                                // The copy in the other storage is deleted, so the video is kept
                                // in only one of _moviepaths[0] and _moviepaths[1]. Index 0 checks
                                // index 1 only when _hassecondstorage is true.
                                if (_diridx == 0) {
                                    state = 20;
                                    continue;
                                }
                                state = 30;
                                continue;
                            case 20:
                                state = 21;
                                continue;
                            case 21:
                                state = 28;
                                if (mostCurrent._main._hassecondstorage) {
                                    state = 23;
                                }
                                continue;
                            case 23:
                                state = 24;
                                continue;
                            case 24:
                                state = 27;
                                if (File.Exists(mostCurrent._main._moviepaths[1], _info_link[2])) {
                                    state = 26;
                                }
                                continue;
                            case 26:
                                state = 27;
                                File.Delete(mostCurrent._main._moviepaths[1], _info_link[2]);
                                // One second after the delete, the run resumes at 51 and continues
                                // at 27.
                                Common.Sleep(processBA, this, 1000);
                                state = 51;
                                return;
                            case 27:
                                state = 28;
                                continue;
                            case 28:
                                state = 35;
                                continue;
                            case 30:
                                state = 31;
                                continue;
                            case 31:
                                state = 34;
                                if (File.Exists(mostCurrent._main._moviepaths[0], _info_link[2])) {
                                    state = 33;
                                }
                                continue;
                            case 33:
                                state = 34;
                                File.Delete(mostCurrent._main._moviepaths[0], _info_link[2]);
                                Common.Sleep(processBA, this, 1000);
                                state = 52;
                                return;
                            case 34:
                                state = 35;
                                continue;
                            case 35:
                                state = 36;
                                _currentfile = _info_link[2];
                                // The last four characters are treated as the extension, so
                                // movie.mp4 becomes movie.txt. A name shorter than four characters
                                // throws into case 47.
                                _currentfile = _currentfile.substring(0, _currentfile.length() - 4) + ".txt";
                                continue;
                            case 36:
                                state = 39;
                                // With no file on disk, any old task for the tag is deleted so the
                                // download starts fresh.
                                if (!File.Exists(mostCurrent._main._moviepaths[_diridx], _info_link[2])) {
                                    state = 38;
                                }
                                continue;
                            case 38:
                                state = 39;
                                _ariadownloader.Delete(_currenttag);
                                continue;
                            case 39:
                                state = 42;
                                // A file without its size record cannot be checked at completion,
                                // so both the task and the file are removed. A file that has its
                                // record is kept.
                                if (!File.Exists(mostCurrent._main._downloadinfopath, _currentfile)) {
                                    state = 41;
                                }
                                continue;
                            case 41:
                                state = 42;
                                _ariadownloader.Delete(_currenttag);
                                File.Delete(mostCurrent._main._moviepaths[_diridx], _info_link[2]);
                                continue;
                            case 42:
                                state = 45;
                                // The half-second wait comes before the request; case 53 then
                                // starts the download.
                                Common.Sleep(processBA, this, 500);
                                state = 53;
                                return;
                            case 44:
                                state = 45;
                                // Counted here and again in _runaftererrordoown, so each invalid
                                // URL adds 2. From 0, the eighth such failure in a row brings the
                                // count to 16, and the next _requestdownloadlink clears the queue.
                                mostCurrent._main._downloadindex++;
                                Common.CallSubDelayed2(processBA, mostCurrent._otherservic.getObject(), "iinsert",
                                        "error-downVidServic-5-" + _info_link[2]);
                                _downloadactive = 0;
                                _runaftererrordoown();
                                continue;
                            case 45:
                                state = 48;
                                continue;
                            case 47:
                                state = 48;
                                catchState = 0;
                                // Counted twice, as in case 44, once here and once in
                                // _runaftererrordoown.
                                mostCurrent._main._downloadindex++;
                                Common.CallSubDelayed2(processBA, mostCurrent._otherservic.getObject(), "iinsert",
                                        "error-downVidServic-6---" + _info_link[2] + "\n"
                                        + Common.LastException(processBA).getMessage());
                                _downloadactive = 0;
                                _runaftererrordoown();
                                continue;
                            case 48:
                                state = 49;
                                catchState = 0;
                                continue;
                            case 49:
                                state = 50;
                                continue;
                            case 50:
                                state = -1;
                                continue;
                            case 51:
                                state = 27;
                                continue;
                            case 52:
                                state = 34;
                                continue;
                            case 53:
                                state = 45;
                                // Folder, name and URL are set again before Download uses the tag
                                // as the task key.
                                _ariarequest.SetFolder(mostCurrent._main._moviepaths[_diridx])
                                        .SetName(_info_link[2]).SetUrl(_info_link[0]).Build();
                                _ariadownloader.Download(_ariarequest, _currenttag);
                                // One second passes before case 54 reads the expected length.
                                Common.Sleep(processBA, this, 1000);
                                state = 54;
                                return;
                            case 54:
                                state = 45;
                                // A download that completed within this second has been checked
                                // already (_downloadstep is 1) and gets no record.
                                if (_downloadstep == 0) {
                                // remember the full size to verify the download on completion
                                _expectedlength = _ariadownloader.GetDownloadInfo(_currenttag).getLength();
                                // The record holds the length as text, such as "5000000"; the
                                // completion handler deletes it when the file is complete.
                                File.WriteString(mostCurrent._main._downloadinfopath, _currentfile,
                                        BA.NumberToString(_expectedlength));
                                }
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * Counts a failure and then retries or gives up. Example: a tag's first three failures raise
     * _retrycount to 1, 2 and 3, each followed by a one-second wait and a new link request. The
     * fourth makes it 4, so the tag is reported through errorDown and removed, the count is reset
     * and the next tag is requested.
     */
    public static class ResumableSub_runAfterErrorDoown extends BA.ResumableSub {
        downvidsevice parent;

        public ResumableSub_runAfterErrorDoown(downvidsevice parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        // _downloadindex rises on every call, so failures across tags add up until
                        // a completion resets it.
                        mostCurrent._main._downloadindex++;
                        _retrycount++;
                        continue;
                    case 1:
                        state = 6;
                        if (_retrycount < 4) {
                            state = 3;
                            continue;
                        }
                        state = 5;
                        continue;
                    case 3:
                        state = 6;
                        // Cleared before the wait, so the request afterwards can start the same
                        // tag again.
                        _downloadactive = 0;
                        Common.Sleep(processBA, this, 1000);
                        state = 7;
                        return;
                    case 5:
                        state = 6;
                        Common.CallSubNew2(processBA, _callbackmodule, "errorDown", _currenttag);
                        _downloadqueue.Remove(_currenttag);
                        _downloadactive = 0;
                        _retrycount = 0;
                        _requestdownloadlink();
                        continue;
                    case 6:
                        state = -1;
                        continue;
                    case 7:
                        state = 6;
                        // Requests the link again for the first queued tag, which is still the one
                        // that failed.
                        _requestdownloadlink();
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
}
