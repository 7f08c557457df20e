/*
 * Resolves its value through getValueSource using the field's own name, passing the stored value
 * cast to Integer.
 */
package ads.events;

public final class IntegerValueField extends FieldDescriptor {

	public IntegerValueField(String name, Integer version) {
		super(name, version);
	}

	@Override
	public Object lookup(String key) {
		return lookupInteger(key);
	}

	public Integer lookupInteger(String key) {
		return getValueSource().getInteger(name, (Integer) value);
	}
}
