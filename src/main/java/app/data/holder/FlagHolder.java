/*
 * Holds one mutable boolean that stays false until setFlag changes it.
 */
package app.data.holder;

public class FlagHolder {
    public boolean flag = false;

    public boolean getFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
