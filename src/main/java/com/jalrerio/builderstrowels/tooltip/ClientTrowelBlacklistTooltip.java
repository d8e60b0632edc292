/*
 * Draws the trowel blacklist tooltip in the style of a bundle: a title, a grid of slots holding
 * the blacklisted items, and a progress bar of entries against capacity. When the list is empty,
 * it shows a description and the bar instead. The constructor turns the tooltip data into a
 * FakeBundleContents whose weight is the fill fraction. getHeight, renderImage, drawItems and
 * drawBar all share the same 96-pixel width, 24-pixel slots and 13-pixel bar.
 */
package com.jalrerio.builderstrowels.tooltip;

import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemStack;

import org.apache.commons.lang3.math.Fraction;

public class ClientTrowelBlacklistTooltip implements ClientTooltipComponent {
    private static final ResourceLocation BAR_BORDER = ResourceLocation.withDefaultNamespace(
            "container/bundle/bundle_progressbar_border");
    private static final ResourceLocation BAR_FILL = ResourceLocation.withDefaultNamespace(
            "container/bundle/bundle_progressbar_fill");
    private static final ResourceLocation BAR_FULL = ResourceLocation.withDefaultNamespace(
            "container/bundle/bundle_progressbar_full");
    private static final ResourceLocation SLOT_BG = ResourceLocation.withDefaultNamespace(
            "container/bundle/slot_background");
    private static final Component DESC = Component.translatable(
            "tooltip.builderstrowels.blacklist.empty.description");
    private final FakeBundleContents contents;
    private final int currentCount;
    private final int maxCount;

    public ClientTrowelBlacklistTooltip(TrowelBlacklistTooltip tooltip) {
        final List<ItemStack> items = tooltip.contents().itemsCopy();
        this.currentCount = items.size();
        // Capacity is floored at 1 so the fraction below never has a zero denominator; a capacity
        // of 0 would display as 0/1.
        this.maxCount = Math.max(1, tooltip.maxCapacity());
        // Count is capped at capacity so the fraction never exceeds one: 3 entries of 9 give 1/3,
        // and 12 entries of 9 give 9/9.
        final Fraction weight = Fraction.getFraction(Math.min(this.currentCount, this.maxCount), this.maxCount);
        this.contents = new FakeBundleContents(items, weight, -1);
    }

    private static int getEmptyHeight(Font font) {
        // Wrapped description lines at 96 pixels wide, plus 13 for the bar and 8 of spacing.
        return font.split(DESC, 96).size() * font.lineHeight + 13 + 8;
    }

    public int getHeight(Font font) {
        // The non-empty layout adds the title line and a 2-pixel gap on top of the grid and bar.
        return this.contents.isEmpty() ? getEmptyHeight(font)
                : this.gridHeight() + 13 + 8 + font.lineHeight + 2;
    }

    public int getWidth(Font font) {
        return 96;
    }

    @Override
    public boolean showTooltipWithItemInHand() {
        return true;
    }

    private int gridHeight() {
        // At most 12 items (3 rows of 4) count toward the height; 5 items give 2 rows, or 48
        // pixels.
        return Mth.positiveCeilDiv(Math.min(12, this.contents.size()), 4) * 24;
    }

    private int offset(int width) {
        // Left margin that centers the 96-pixel content in a wider tooltip; a width of 120 gives
        // 12.
        return (width - 96) / 2;
    }

    public void renderImage(Font font, int x, int y, int width, int height, GuiGraphics graphics) {
        int offset = this.offset(width);
        int xOffset = x + offset;
        if (this.contents.isEmpty()) {
            int textHeight = font.split(DESC, 96).size() * font.lineHeight;
            graphics.drawWordWrap(font, DESC, xOffset, y, 96, -5592406);
            this.drawBar(font, xOffset, y + textHeight + 4, graphics);
        } else {
            Component title = Component.literal("Blacklist:");
            graphics.drawString(font, title, xOffset, y, -5592406, false);
            int itemsY = y + font.lineHeight + 2;
            // Passes the raw x because drawItems applies the centering offset itself.
            this.drawItems(font, x, itemsY, width, graphics);
            this.drawBar(font, xOffset, itemsY + this.gridHeight() + 4, graphics);
        }
    }

    private void drawItems(Font font, int x, int y, int width, GuiGraphics graphics) {
        List<ItemStack> items = this.contents.items();
        int xStart = x + this.offset(width);
        int index = 0;
        for (int row = 0; row < Mth.positiveCeilDiv(items.size(), 4); row++) {
            for (int column = 0; column < 4; column++) {
                // Stops once every item is drawn, leaving the rest of the last row empty.
                if (index >= items.size()) {
                    return;
                }
                int slotX = xStart + column * 24;
                int slotY = y + row * 24;
                graphics.blitSprite(RenderPipelines.GUI_TEXTURED, SLOT_BG, slotX, slotY, 24, 24);
                ItemStack itemStack = items.get(index);
                int xS = slotX + 4;
                int yS = slotY + 4;
                graphics.renderItem(itemStack, xS, yS, index);
                graphics.renderItemDecorations(font, itemStack, xS, yS);
                ++index;
            }
        }
    }

    private void drawBar(Font font, int x, int y, GuiGraphics graphics) {
        int xS = x + 1;
        // Fill width is the weight times 94, truncated and clamped, drawn 1 pixel inside the
        // 96-pixel border; a weight of 1/3 gives 31.
        int width = Mth.clamp(Mth.mulAndTruncate(this.contents.weight(), 94), 0, 94);
        graphics.blitSprite(RenderPipelines.GUI_TEXTURED, this.getBarTex(),
                xS, y, width, 13);
        graphics.blitSprite(RenderPipelines.GUI_TEXTURED, BAR_BORDER,
                x, y, 96, 13);
        Component txt = Component.literal(this.currentCount + "/" + this.maxCount);
        graphics.drawCenteredString(font, txt, x + 48, y + 3, -1);
    }

    private ResourceLocation getBarTex() {
        // Switches to the full sprite once the weight reaches one.
        return this.contents.weight().compareTo(Fraction.ONE) >= 0 ? BAR_FULL : BAR_FILL;
    }
}
