package com.nd.smartcan.frame.smtDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Immutable list of name/value pairs: the headers, URL params and extend info of a DaoRequest.
 * Names compare without regard to case; get answers the last value added under a name.
 */
public final class DaoHeader {

    private final List<String> namesAndValues;

    private DaoHeader(Builder builder) {
        namesAndValues = Collections.unmodifiableList(new ArrayList<String>(builder.namesAndValues));
    }

    /** The number of pairs. */
    public int size() {
        return namesAndValues.size() / 2;
    }

    public Set<String> names() {
        Set<String> names = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
        for (int i = 0; i < namesAndValues.size(); i += 2) {
            names.add(namesAndValues.get(i));
        }
        return Collections.unmodifiableSet(names);
    }

    public String get(String name) {
        for (int i = namesAndValues.size() - 2; i >= 0; i -= 2) {
            if (namesAndValues.get(i).equalsIgnoreCase(name)) {
                return namesAndValues.get(i + 1);
            }
        }
        return null;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.namesAndValues.addAll(namesAndValues);
        return builder;
    }

    public static final class Builder {
        private final List<String> namesAndValues = new ArrayList<String>();

        public Builder add(String name, String value) {
            namesAndValues.add(name);
            namesAndValues.add(value);
            return this;
        }

        /** Replaces every value of this name by the given one. */
        public Builder set(String name, String value) {
            removeAll(name);
            return add(name, value);
        }

        public Builder removeAll(String name) {
            for (int i = namesAndValues.size() - 2; i >= 0; i -= 2) {
                if (namesAndValues.get(i).equalsIgnoreCase(name)) {
                    namesAndValues.remove(i + 1);
                    namesAndValues.remove(i);
                }
            }
            return this;
        }

        public DaoHeader build() {
            return new DaoHeader(this);
        }
    }
}
