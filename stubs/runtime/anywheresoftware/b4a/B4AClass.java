// Stand-in for the B4A runtime interface B4AClass: the base of the app's classes.
package anywheresoftware.b4a;

public interface B4AClass {
    boolean IsInitialized();

    class ImplB4AClass implements B4AClass {
        public BA ba;

        public boolean IsInitialized() {
            return ba != null;
        }
    }
}
