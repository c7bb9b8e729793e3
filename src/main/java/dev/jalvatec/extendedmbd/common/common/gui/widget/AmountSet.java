/*
 * Pop-up editor for the amount of one configured stack slot. show binds it to a
 * GenericStackConfigSlot, fills the numeric field with that slot's amount and caps the field at
 * the slot's item, fluid or chemical limit. Each button press is read from the field and sent
 * through the onClick RPC to clickButtonServer. That handler either computes one new amount and
 * sends it back through changeField, or rewrites many slot configs through changeAllConfig and
 * reports per-type values through changeFieldButtonAll. Both reply paths end in changeFieldValue,
 * which clamps to the active slot's limit, pushes the amount to the slot and updates the field;
 * while activeSlot is null, clicks and replies are ignored.
 */
package dev.jalvatec.extendedmbd.common.common.gui.widget;

import appeng.api.stacks.GenericStack;

import com.lowdragmc.lowdraglib2.gui.sync.rpc.RPCEmitter;
import com.lowdragmc.lowdraglib2.gui.sync.rpc.RPCEventBuilder;
import com.lowdragmc.lowdraglib2.gui.texture.SpriteTexture;
import com.lowdragmc.lowdraglib2.gui.ui.UIElement;
import com.lowdragmc.lowdraglib2.gui.ui.data.Tooltips;
import com.lowdragmc.lowdraglib2.gui.ui.elements.Button;
import com.lowdragmc.lowdraglib2.gui.ui.elements.Label;
import com.lowdragmc.lowdraglib2.gui.ui.elements.TextField;
import com.lowdragmc.lowdraglib2.gui.ui.event.UIEvent;
import com.lowdragmc.lowdraglib2.gui.ui.style.PropertyRegistry;
import com.lowdragmc.lowdraglib2.gui.ui.styletemplate.Sprites;
import com.lowdragmc.lowdraglib2.registry.annotation.LDLRegister;

import dev.jalvatec.extendedmbd.common.api.ae.IConfigurableSlot;
import dev.jalvatec.extendedmbd.common.common.gui.MBASprites;
import dev.jalvatec.extendedmbd.common.inventory.slot.InputInterfaceSlot;
import dev.jalvatec.extendedmbd.common.utils.AEUtils;
import dev.jalvatec.extendedmbd.common.utils.MBUtils;
import dev.vfyjxf.taffy.style.AlignItems;
import dev.vfyjxf.taffy.style.TaffyPosition;

import java.util.List;

import net.minecraft.network.chat.Component;

import org.jetbrains.annotations.Nullable;

@LDLRegister(name = "amount-set", group = "jalvatec_extendedmbd", registry = "ldlib2:ui_element", modID = "jalvatec_extendedmbd")
public class AmountSet extends UIElement {
    /**
     * Slot being edited; it is null while hidden, which makes clickButtonClient and
     * changeFieldValue return early.
     */
    private @Nullable GenericStackConfigSlot activeSlot = null;
    /**
     * RPC whose handler is clickButtonServer; it carries the action, the slot's stack, the parsed
     * field value, both modifier keys and the fluid and chemical flags.
     */
    private final RPCEmitter onClick;
    /**
     * RPC whose handler is changeFieldValue, used for the single result of MINUS, PLUS and MAX.
     */
    private final RPCEmitter changeField;
    /**
     * RPC whose handler is changeFieldValueAll, carrying the item, fluid and chemical values left
     * by changeAllConfig.
     */
    private final RPCEmitter changeFieldButtonAll;

    /**
     * Source of the slot list that changeAllConfig rewrites; until setInventoryWidget is called,
     * MAX_CURRENT and MAX_ALL do nothing.
     */
    private InputInterfaceInventoryWidget inventoryWidget;
    TextField amountField;

    public void setInventoryWidget(InputInterfaceInventoryWidget inventoryWidget) {
        this.inventoryWidget = inventoryWidget;
    }

    /**
     * MINUS and PLUS shift the field value by the step from getValueChange. MAX replaces it with
     * Long.MAX_VALUE so that changeFieldValue clamps it down to the slot limit. The result is
     * floored at 1: minus on an item amount of 30 with no modifiers gives 30 - 64 = -34, which is
     * sent as 1.
     */
    private void clickButtonServer(ButtonAction action, GenericStack config, long amount, boolean isShift, boolean isCtrl,
            boolean fluid, boolean chemical) {
        long change = 0;
        if (action == ButtonAction.MINUS) {
            change = getValueChange(isShift, isCtrl, fluid, chemical) * -1;
        } else if (action == ButtonAction.PLUS) {
            change = getValueChange(isShift, isCtrl, fluid, chemical);
        } else {
            // Bulk actions rewrite other slots and report back through their own RPC, so no single
            // value is sent from here.
            if (action == ButtonAction.MAX_CURRENT || action == ButtonAction.MAX_ALL) {
                changeAllConfig(action, config, amount);
                return;
            }
            if (action == ButtonAction.MAX) {
                amount = Long.MAX_VALUE;
            }
        }

        changeField.send(Math.max(1, amount + change));
    }

    /**
     * Builds the hidden panel once, from the constructor: a title and a number field in an
     * absolutely positioned container, plus five 16x16 buttons placed around the 90x31 panel by
     * pixel offsets.
     */
    private void createUI() {
        setId("change_config_amount");

        setVisible(false);
        getLayout().positionType(TaffyPosition.ABSOLUTE);
        getLayout().alignSelf(AlignItems.CENTER);
        getLayout().width(90F);
        getLayout().height(31);
        getLayout().top(-48);
        getStyle().background(Sprites.RECT_RD_LIGHT);

        var textElement = new Label();
        textElement.setText("Количество");
        textElement.getLayout().alignSelf(AlignItems.CENTER);
        textElement.getLayout().width(60F);
        textElement.getLayout().height(9);
        textElement.getLayout().top(3);

        TextField textFieldElement = new TextField();
        textFieldElement.setId("change_amount");
        textFieldElement.getLayout().alignSelf(AlignItems.CENTER);
        textFieldElement.getLayout().width(80F);
        textFieldElement.getLayout().height(14);
        textFieldElement.getLayout().marginTop(4);
        textFieldElement.getStyle().background(Sprites.RECT_RD_SOLID);
        textFieldElement.getTextFieldStyle().focusOverlay(Sprites.RECT_RD_T_SOLID);
        textFieldElement.getTextFieldStyle().placeholder(Component.empty());
        // The field starts limited to 1..Long.MAX_VALUE; show narrows the upper bound for each
        // slot type.
        textFieldElement.setNumbersOnlyLong(1, Long.MAX_VALUE);
        textFieldElement.setValue("1");
        amountField = textFieldElement;

        var textContainer = new UIElement();
        textContainer.addChildren(textElement, textFieldElement);
        textContainer.getLayout().top(2);
        textContainer.getLayout().alignSelf(AlignItems.CENTER);
        textContainer.getLayout().positionType(TaffyPosition.ABSOLUTE);

        // Minus and plus get no tooltip here; changeTooltip fills theirs with the per-type steps
        // when a slot is shown.
        createButton("btn_minus", -18, 8, MBASprites.BTN_MINUS, null);
        createButton("btn_plus", 92, 8, MBASprites.BTN_PLUS, null);
        createButton("btn_max", 17, -18, MBASprites.BTN_MAX,
                Component.translatable("jalvatec_extendedmbd.gui.editor.button_change_count.max"));
        createButton("btn_current_max", 37, -18, MBASprites.BTN_CURRENT_MAX,
                Component.translatable("jalvatec_extendedmbd.gui.editor.button_change_count.max_current"));
        createButton("btn_all_max", 57, -18, MBASprites.BTN_ALL_MAX,
                Component.translatable("jalvatec_extendedmbd.gui.editor.button_change_count.max_all"));
        addChild(textContainer);
    }

    /**
     * An offset of 0 leaves that side unset rather than setting it to 0. The id both names the
     * button and picks its action through ButtonAction.getAction, so any id not listed there acts
     * as MAX_ALL.
     */
    private void createButton(String id, int left, int top, SpriteTexture texture, Component tooltip) {
        Button button = new Button();
        button.setId(id);
        button.noText();
        button.getStyle().overlay(texture);
        if (tooltip != null) {
            button.getStyle().tooltips(tooltip);
        }
        button.getLayout().alignSelf(AlignItems.CENTER);
        button.getLayout().width(16F);
        button.getLayout().height(16F);
        button.getLayout().positionType(TaffyPosition.ABSOLUTE);
        if (left != 0) {
            button.getLayout().left(left);
        }
        if (top != 0) {
            button.getLayout().top(top);
        }
        button.getButtonStyle().baseTexture(Sprites.RECT);
        button.getButtonStyle().hoverTexture(Sprites.RECT_LIGHT);
        button.getButtonStyle().pressedTexture(Sprites.RECT_DARK);
        button.setOnClick(event -> clickButtonClient(event, ButtonAction.getAction(id)));

        addChild(button);
    }

    /**
     * Does nothing unless the panel is visible with a slot and a field. A field that
     * MBUtils.parseStringToLong turns into -1 is not sent.
     */
    public void clickButtonClient(UIEvent e, ButtonAction buttonAction) {
        if (!isVisible() || activeSlot == null || activeSlot.getSlot() == null || amountField == null) {
            return;
        }

        long amountValue = MBUtils.parseStringToLong(amountField.getValue());
        if (amountValue != -1) {
            boolean fluid = AEUtils.isFluid(activeSlot.getSlot());
            boolean chemical = AEUtils.isChemical(activeSlot.getSlot());

            onClick.send(buttonAction, activeSlot.getSlot(), amountValue, e.isShiftDown(), e.isCtrlDown(), fluid, chemical);
        }
    }

    /**
     * Clearing activeSlot makes later replies from changeField or changeFieldButtonAll return
     * without writing to any slot.
     */
    public void hide() {
        activeSlot = null;
        setVisible(false);
    }

    public @Nullable GenericStackConfigSlot getActiveSlot() {
        return activeSlot;
    }

    /**
     * Ignored when the slot holds no stack. The field first shows the stack's amount, then its
     * upper bound becomes the fluid, chemical or item limit, tested in that order, and the plus
     * and minus tooltips are rebuilt.
     */
    public void show(GenericStackConfigSlot activeSlot) {
        if (activeSlot.getSlot() == null || amountField == null) {
            return;
        }

        this.activeSlot = activeSlot;
        setVisible(true);
        amountField.setValue(String.valueOf(activeSlot.getSlot().amount()));

        boolean fluid = AEUtils.isFluid(this.activeSlot.getSlot());
        boolean chemical = AEUtils.isChemical(this.activeSlot.getSlot());
        IConfigurableSlot configSlot = this.activeSlot.configSlot;
        amountField.setNumbersOnlyLong(1,
                fluid ? configSlot.getFluidLimit() : chemical ? configSlot.getChemicalLimit() : configSlot.getItemLimit());

        changeTooltip();
    }

    /**
     * Step per click: with no modifier 64 for items and 1000 for fluids or chemicals, shift alone
     * 1024 or 10000, ctrl alone 4096 or 100000, shift with ctrl 16384 or 1000000.
     */
    public long getValueChange(boolean shift, boolean ctrl, boolean fluid, boolean chemical) {
        if (!shift && !ctrl) {
            return !fluid && !chemical ? 64 : 1000;
        }

        if (shift && !ctrl) {
            return !fluid && !chemical ? 1024 : 10_000;
        }

        // Ctrl is known to be down here, so !shift means ctrl alone.
        if (!shift) {
            return !fluid && !chemical ? 4096 : 100_000;
        }

        return !fluid && !chemical ? 16384 : 1_000_000;
    }

    /**
     * Chooses the limit from the type of the slot's config stack: fluid first, then chemical,
     * otherwise item.
     */
    static long getLimit(IConfigurableSlot slot) {
        if (AEUtils.isFluid(slot.getConfig())) {
            return slot.getFluidLimit();
        } else {
            return AEUtils.isChemical(slot.getConfig()) ? slot.getChemicalLimit() : slot.getItemLimit();
        }
    }

    /**
     * The value matching the active slot's type still passes through changeFieldValue, which
     * clamps it to that slot's own limit.
     */
    private void changeFieldValueAll(long max, long maxFluid, long maxChemical) {
        if (activeSlot == null) {
            return;
        }

        // type 1 is fluid, type 2 is chemical, anything else counts as item
        long value = switch (AEUtils.getType(activeSlot.getSlot())) {
            case 1 -> maxFluid;
            case 2 -> maxChemical;
            default -> max;
        };

        changeFieldValue(value);
    }

    /**
     * MAX_CURRENT copies the passed amount (the field value), capped at each slot's limit, into
     * every configured slot of the same type as stack. For example, with a field of 500 and a fluid
     * slot active, every fluid config becomes 500. MAX_ALL sets each configured slot to its own
     * type limit. Slots without a config are skipped.
     */
    public void changeAllConfig(ButtonAction action, GenericStack stack, long currentLimit) {
        if (inventoryWidget == null) {
            return;
        }

        var inventory = inventoryWidget.getInventory();
        // All three values start at the field value. Under MAX_CURRENT they stay there; under
        // MAX_ALL each rises to the largest limit of its type met in the loop, so fluid limits of
        // 8000 and 16000 with a field of 500 leave maxFluid at 16000.
        long max = currentLimit;
        long maxFluid = currentLimit;
        long maxChemical = currentLimit;
        for (InputInterfaceSlot slot : inventory.getInventory()) {
            GenericStack config = slot.getConfig();
            if (config == null) {
                continue;
            }

            if (action == ButtonAction.MAX_CURRENT && AEUtils.getType(stack) != AEUtils.getType(config)) {
                continue;
            }

            // Under MAX_CURRENT a slot limit below the field value wins: a field of 500 with a
            // limit of 200 stores 200.
            long amount = Math.min(currentLimit, getLimit(slot));
            if (action == ButtonAction.MAX_ALL) {
                amount = getLimit(slot);

                switch (AEUtils.getType(config)) {
                    case 1 -> maxFluid = Math.max(maxFluid, amount);
                    case 2 -> maxChemical = Math.max(maxChemical, amount);
                    default -> max = Math.max(max, amount);
                }
            }

            // Replaces the config with a new stack of the same key and the computed amount.
            slot.setConfig(new GenericStack(config.what(), amount));
        }

        // Reports the three values so the active slot's field is refreshed through
        // changeFieldValueAll.
        changeFieldButtonAll.send(max, maxFluid, maxChemical);
    }

    /**
     * createUI runs before the RPCs are registered, so amountField is already set when any handler
     * runs.
     */
    public AmountSet() {
        createUI();

        onClick = addRPCEvent(RPCEventBuilder.simple(ButtonAction.class, GenericStack.class, Long.class, Boolean.class,
                Boolean.class, Boolean.class, Boolean.class, this::clickButtonServer));

        changeField = addRPCEvent(RPCEventBuilder.simple(Long.class, this::changeFieldValue));

        changeFieldButtonAll = addRPCEvent(
                RPCEventBuilder.simple(Long.class, Long.class, Long.class, this::changeFieldValueAll));
    }

    /**
     * The tooltip steps depend on the active slot's type: any non-zero AEUtils type gets the
     * 1000-based numbers, type 0 the 64-based ones, the same numbers getValueChange returns.
     */
    public void changeTooltip() {
        if (activeSlot == null) {
            return;
        }

        var what = activeSlot.getSlot();
        boolean isStackStartsFromOne = AEUtils.getType(what) != 0;
        var text = List.of(
                Component.translatable("jalvatec_extendedmbd.gui.editor.button_change_count",
                        isStackStartsFromOne ? "§b1000" : "§b64"),
                Component.translatable("jalvatec_extendedmbd.gui.editor.button_change_count.shift",
                        isStackStartsFromOne ? "§b10000" : "§b1024"),
                Component.translatable("jalvatec_extendedmbd.gui.editor.button_change_count.ctrl",
                        isStackStartsFromOne ? "§b100000" : "§b4096"),
                Component.translatable("jalvatec_extendedmbd.gui.editor.button_change_count.shift_ctrl",
                        isStackStartsFromOne ? "§b1000000" : "§b16384"));

        // reset tooltip
        selectRegex("^btn_(plus|minus)$", Button.class)
                .forEach(button -> {
                    button.getStyle().set(PropertyRegistry.TOOLTIPS, Tooltips.empty());
                    button.getStyle().tooltips(text.get(0), text.get(1), text.get(2), text.get(3));
                });
    }

    /**
     * Final step of both reply RPCs. A value of 1000000 on a slot limited to 64000 becomes 64000;
     * that value is sent through sendSetAmount and shown in the field.
     */
    private void changeFieldValue(long newAmount) {
        if (amountField == null || activeSlot == null) {
            return;
        }

        IConfigurableSlot configSlot = activeSlot.configSlot;

        newAmount = Math.min(newAmount, getLimit(configSlot));

        activeSlot.sendSetAmount(newAmount);
        amountField.setValue(Long.toString(newAmount));
    }

    /**
     * Button actions sent as an RPC argument; getAction maps button ids to them.
     */
    public enum ButtonAction {
        MINUS,
        PLUS,
        MAX,
        MAX_CURRENT,
        MAX_ALL;

        /**
         * Unmatched ids, btn_all_max among them, map to MAX_ALL.
         */
        public static ButtonAction getAction(String currentId) {
            return switch (currentId) {
                case "btn_minus" -> MINUS;
                case "btn_plus" -> PLUS;
                case "btn_max" -> MAX;
                case "btn_current_max" -> MAX_CURRENT;
                default -> MAX_ALL;
            };
        }
    }
}
