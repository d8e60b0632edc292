// Stand-in for Minecraft's Language: the English strings of the loaded namespaces.
package net.minecraft.locale;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class Language {
    private static final Map<String, String> STRINGS = new HashMap<>();

    /** Reads assets/(namespace)/lang/en_us.json, as the game reads each namespace's English file. */
    public static void load(String namespace) throws IOException {
        String path = "/assets/" + namespace + "/lang/en_us.json";
        try (Reader reader = new InputStreamReader(Language.class.getResourceAsStream(path), StandardCharsets.UTF_8)) {
            STRINGS.putAll(new Gson().fromJson(reader, new TypeToken<Map<String, String>>() {}.getType()));
        }
    }

    public static String getOrDefault(String key) { return STRINGS.getOrDefault(key, key); }
}
