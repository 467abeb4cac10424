/*
 * Gson adapter for Integer values: deserialize turns absent or blank input into 0 and otherwise
 * uses Gson's int conversion, and serialize writes the value back as a plain JSON number.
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
 * Reads a missing, null or empty int as 0; other text that is no number is a parse error.
 */
public class IntegerDefaultAdapter implements JsonSerializer<Integer>, JsonDeserializer<Integer> {
    @Override
    public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            // The text "null" counts as blank too, so {"n":null}, {"n":""} and {"n":"null"} all
            // read as 0.
            if (json == null || json.isJsonNull() || json.getAsString().isEmpty() || json.getAsString().equals("null")) {
                return 0;
            }
        } catch (Exception ignore) {
            // not a primitive: the number read below reports it
        }
        try {
            // A quoted "12" reads as 12. Text such as "abc" throws NumberFormatException, which is
            // wrapped as JsonParseException so the whole parse fails, not only this field.
            return json.getAsInt();
        } catch (NumberFormatException e) {
            throw new JsonParseException(e);
        }
    }

    @Override
    public JsonElement serialize(Integer src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src);
    }
}
