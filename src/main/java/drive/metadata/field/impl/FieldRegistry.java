/*
 * Keeps a static map from field name to MetadataField, filled when the class loads. The static
 * block registers 45 fields, and registerField rejects a second field whose name is already
 * present, so a clash there fails class initialization. getField looks fields up by name, and
 * getAllFields exposes every registered value.
 */
package drive.metadata.field.impl;

import ads.events.Zg;
import ads.events.ah;
import ads.events.ch;

import drive.metadata.field.MetadataField;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldRegistry {
  /**
   * HashMap keyed by getName(). Its iteration order, and so the order of getAllFields, is
   * unspecified.
   */
  public static Map<String, MetadataField<?>> fieldsByName = new HashMap<String, MetadataField<?>>();

  static {
    registerField(Zg.a);
    registerField(Zg.D);
    registerField(Zg.u);
    registerField(Zg.B);
    registerField(Zg.E);
    registerField(Zg.m);
    registerField(Zg.l);
    registerField(Zg.n);
    registerField(Zg.j);
    registerField(Zg.p);
    registerField(Zg.q);
    registerField(Zg.r);
    registerField(Zg.z);
    registerField(Zg.b);
    registerField(Zg.w);
    registerField(Zg.d_4);
    registerField(Zg.k);
    registerField(Zg.e);
    registerField(Zg.f);
    registerField(Zg.g);
    registerField(Zg.t);
    registerField(Zg.o);
    registerField(Zg.v);
    registerField(Zg.x);
    registerField(Zg.y);
    registerField(Zg.A);
    registerField(Zg.F);
    registerField(Zg.G);
    registerField(Zg.i);
    registerField(Zg.h);
    registerField(Zg.C);
    registerField(Zg.s);
    registerField(Zg.c);
    registerField(Zg.H);
    registerField(Zg.I);
    registerField(Zg.J);
    registerField(Zg.K);
    registerField(Zg.L);
    registerField(ah.a);
    registerField(ah.c);
    registerField(ah.d);
    registerField(ah.e);
    registerField(ah.b);
    registerField(ch.a);
    registerField(ch.b);
  }

  public static MetadataField<?> getField(String fieldName) {
    // Returns null for a name that was never registered.
    return fieldsByName.get(fieldName);
  }

    public static Collection<MetadataField<?>> getAllFields() {
    // The view is read-only but live, so fields registered later appear in it.
    return Collections.unmodifiableCollection(fieldsByName.values());
  }

  public static void registerField(MetadataField<?> field) {
    // Checking before put keeps the first field for a name instead of overwriting it. A null field
    // throws NullPointerException at getName().
    if (fieldsByName.containsKey(field.getName()))
      throw new IllegalArgumentException("Duplicate field name registered: " + field.getName());
    fieldsByName.put(field.getName(), field);
  }
}
