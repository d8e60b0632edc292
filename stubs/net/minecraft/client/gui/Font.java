// Stand-in for Minecraft's Font: 9 px lines, 6 px a character.
package net.minecraft.client.gui;

import java.util.*;

import net.minecraft.network.chat.Component;

public class Font {
    public final int lineHeight = 9;

    public int width(String text) { return text.length() * 6; }

    /**
     * Minecraft's split returns FormattedCharSequence lines; this one returns plain strings.
     */
    public List<String> split(Component text, int width) {
        List<String> lines = new ArrayList<>();
        for (String word : text.getString().split(" ")) {
            int last = lines.size() - 1;
            if (last >= 0 && width(lines.get(last) + " " + word) <= width) lines.set(last, lines.get(last) + " " + word);
            else lines.add(word);
        }
        return lines;
    }
}
