/*
 * Integer resource IDs held as plain int constants; none of the shown widgets reads them.
 */
package zyz.custom.view;

public final class IntegerIds {

    public static final int abc_max_action_buttons = 0x7F0B0000;
    public static final int abc_config_activityDefaultDur = 0x7F0B0002;
    public static final int abc_config_activityShortDur = 0x7F0B0003;
    public static final int cancel_button_image_alpha = 0x7F0B0004;
    public static final int status_bar_notification_info_maxnum = 0x7F0B0005;

}
