// Stand-in for Minecraft's GuiGraphics: records each draw as a line.
package net.minecraft.client.gui;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();

    public void blitSprite(String pipeline, ResourceLocation sprite, int x, int y, int width, int height) {
        drawn.add("sprite " + sprite + " " + x + "," + y + " " + width + "x" + height);
    }

    public void renderItem(ItemStack stack, int x, int y, int seed) { drawn.add("item " + stack.getItem() + " " + x + "," + y); }

    /**
     * Does nothing here; Minecraft draws the stack count and durability bar.
     */
    public void renderItemDecorations(Font font, ItemStack stack, int x, int y) {}

    public void drawString(Font font, Component text, int x, int y, int color, boolean shadow) {
        drawn.add("text " + text.getString() + " " + x + "," + y);
    }

    public void drawCenteredString(Font font, Component text, int x, int y, int color) {
        drawString(font, text, x - font.width(text.getString()) / 2, y, color, true);
    }

    public void drawWordWrap(Font font, Component text, int x, int y, int width, int color) {
        for (String line : font.split(text, width)) {
            drawString(font, Component.literal(line), x, y, color, false);
            y += font.lineHeight;
        }
    }
}
