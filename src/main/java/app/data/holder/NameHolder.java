/*
 * Holds one string name, set at construction and otherwise changed only through the public field.
 */
package app.data.holder;

public class NameHolder {

    public String name;

    public NameHolder(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
