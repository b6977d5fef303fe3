package com.google.firebase.firestore;

import java.lang.reflect.Field;
import java.util.Iterator;

import org.json.JSONObject;

/** Stand-in for a Firestore document: its fields, read from the collection's file. */
public class DocumentSnapshot {
    private final JSONObject fields;

    DocumentSnapshot(JSONObject fields) {
        this.fields = fields;
    }

    public boolean exists() {
        return fields != null;
    }

    /** A new instance of type with each field that has a document field of its name set to it. */
    public <T> T toObject(Class<T> type) {
        try {
            T object = type.getDeclaredConstructor().newInstance();
            // A snapshot without fields throws here, where Firestore's toObject returns null for a
            // missing document.
            for (Iterator<String> keys = fields.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Field field;
                try {
                    // Fields are matched by declared name and set directly, private ones included,
                    // without the getters, setters or @PropertyName that Firestore's mapper uses.
                    field = type.getDeclaredField(key);
                } catch (NoSuchFieldException e) {
                    continue;
                }
                Object value = fields.get(key);
                Class<?> fieldType = field.getType();
                if (value instanceof Number && (fieldType == int.class || fieldType == Integer.class)) {
                    value = ((Number) value).intValue();
                } else if (value instanceof Number && (fieldType == long.class || fieldType == Long.class)) {
                    value = ((Number) value).longValue();
                } else if (value instanceof Number) {
                    value = ((Number) value).doubleValue();
                }
                field.setAccessible(true);
                field.set(object, value);
            }
            return object;
        } catch (ReflectiveOperationException | org.json.JSONException e) {
            throw new RuntimeException("Could not deserialize object of type " + type.getName(), e);
        }
    }
}
