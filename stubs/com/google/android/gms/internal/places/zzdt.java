// Stand-in for the places library's unmodifiable list of strings, which hands out the project's
// read-only iterator.
package com.google.android.gms.internal.places;

import app.measurement.StringListIterator;

import java.util.AbstractList;
import java.util.List;
import java.util.ListIterator;

public final class zzdt extends AbstractList<String> {
    public final List<String> a;

    public zzdt(List<String> list) {
        this.a = list;
    }

    @Override
    public String get(int index) {
        return this.a.get(index);
    }

    @Override
    public int size() {
        return this.a.size();
    }

    @Override
    public ListIterator<String> listIterator(int index) {
        return new StringListIterator(this, index);
    }
}
