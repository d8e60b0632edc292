// Stand-in for Minecraft's Component: a literal, or a key translated by en_us.json.
package net.minecraft.network.chat;

import com.google.gson.Gson;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

public record Component(String text, boolean translatable) {
    private static final Map<String, String> LANGUAGE = new HashMap<>();

    /**
     * Minecraft's Component has no loadLanguage; translations come from the current Language.
     */
    @SuppressWarnings("unchecked")
    public static void loadLanguage(String namespace) throws IOException {
        String path = "/assets/" + namespace + "/lang/en_us.json";
        try (Reader reader = new InputStreamReader(Component.class.getResourceAsStream(path), StandardCharsets.UTF_8)) {
            LANGUAGE.putAll(new Gson().fromJson(reader, Map.class));
        }
    }

    public static Component literal(String text) { return new Component(text, false); }
    public static Component translatable(String key) { return new Component(key, true); }

    public String getString() { return translatable ? LANGUAGE.getOrDefault(text, text) : text; }
}
