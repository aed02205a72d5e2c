package ir.Cymevio.Valley.g5;

//Activity: no page starts it; it holds only what the other modules read
public class videoful extends android.app.Activity {
    public static videoful mostCurrent;
public static String  _process_globals() throws Exception{
return "";
}
}
