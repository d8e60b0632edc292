// Stand-in for Minecraft's Component: a literal text, or a key translated by the loaded en_us.json files.
package net.minecraft.network.chat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

public final class Component {
    private static final Map<String, String> LANGUAGE = new HashMap<>();
    private final String text;
    private final boolean translatable;

    private Component(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    /** Reads assets/(namespace)/lang/en_us.json, as the game reads each namespace's English strings. */
    public static void loadLanguage(String namespace) throws IOException {
        String path = "/assets/" + namespace + "/lang/en_us.json";
        try (Reader reader = new InputStreamReader(Component.class.getResourceAsStream(path), StandardCharsets.UTF_8)) {
            LANGUAGE.putAll(new Gson().fromJson(reader, new TypeToken<Map<String, String>>() {}.getType()));
        }
    }

    public static Component literal(String text) { return new Component(text, false); }
    public static Component translatable(String key) { return new Component(key, true); }

    public String getString() { return translatable ? LANGUAGE.getOrDefault(text, text) : text; }
}
