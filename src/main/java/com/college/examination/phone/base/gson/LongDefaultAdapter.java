/*
 * Gson adapter for Long values: deserialize turns absent or blank input into 0L and otherwise uses
 * Gson's long conversion, and serialize writes the value back as a plain JSON number.
 */
package com.college.examination.phone.base.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Reads a missing, null or empty long as 0L; other text that is no number is a parse error.
 */
public class LongDefaultAdapter implements JsonSerializer<Long>, JsonDeserializer<Long> {
    @Override
    public Long deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            // The text "null" counts as blank too, so {"id":null}, {"id":""} and {"id":"null"} all
            // read as 0L.
            if (json == null || json.isJsonNull() || json.getAsString().isEmpty() || json.getAsString().equals("null")) {
                return 0L;
            }
        } catch (Exception ignore) {
            // not a primitive: the number read below reports it
        }
        try {
            // A quoted "42" reads as 42L. Text such as "x1" throws NumberFormatException, which is
            // wrapped as JsonParseException so Gson reports it as bad JSON.
            return json.getAsLong();
        } catch (NumberFormatException e) {
            throw new JsonParseException(e);
        }
    }

    @Override
    public JsonElement serialize(Long src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src);
    }
}
