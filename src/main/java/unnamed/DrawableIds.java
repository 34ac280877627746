/*
 * Holds named int constants for drawable resources, so code can refer to a drawable by name
 * instead of a raw number.
 */
package unnamed;

public final class DrawableIds {

    /**
     * Static final int constants are inlined into the classes that use them, so changing a value
     * requires recompiling those classes.
     */
    public static final int abc_vector_test = 2131230811;


    /**
     * The notification entries form a run of consecutive values in name order.
     */
    public static final int notification_action_background = 2131230972;
    public static final int notification_bg = 2131230973;
    public static final int notification_bg_low = 2131230974;
    public static final int notification_bg_low_normal = 2131230975;
    public static final int notification_bg_low_pressed = 2131230976;
    public static final int notification_bg_normal = 2131230977;
    public static final int notification_bg_normal_pressed = 2131230978;
    public static final int notification_icon_background = 2131230979;
    public static final int notification_template_icon_bg = 2131230980;
    public static final int notification_template_icon_low_bg = 2131230981;
    public static final int notification_tile_bg = 2131230982;
    public static final int notify_panel_notification_icon_bg = 2131230983;
}
