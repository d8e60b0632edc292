// Stand-in for Minecraft's GuiGraphics: records each draw as a readable line.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();

    public void blitSprite(String pipeline, ResourceLocation sprite, int x, int y, int width, int height) {
        drawn.add("sprite " + sprite + " at " + x + "," + y + " size " + width + "x" + height);
    }

    public void renderItem(ItemStack stack, int x, int y, int seed) {
        drawn.add("item " + stack.getItem() + " at " + x + "," + y);
    }

    /** Draws the count of a stack of more than one. */
    public void renderItemDecorations(Font font, ItemStack stack, int x, int y) {
        if (stack.getCount() > 1) text(String.valueOf(stack.getCount()), x + 11, y + 9);
    }

    public int drawString(Font font, Component text, int x, int y, int color, boolean shadow) {
        text(text.getString(), x, y);
        return x + font.width(text.getString());
    }

    public void drawCenteredString(Font font, Component text, int x, int y, int color) {
        text(text.getString(), x - font.width(text.getString()) / 2, y);
    }

    public void drawWordWrap(Font font, Component text, int x, int y, int width, int color) {
        for (String line : font.split(text, width)) {
            text(line, x, y);
            y += font.lineHeight;
        }
    }

    private void text(String text, int x, int y) {
        drawn.add("text \"" + text + "\" at " + x + "," + y);
    }
}
