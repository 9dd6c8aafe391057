/*
 * Declares integer resource id constants as compile-time static finals; nothing in this class
 * computes or changes their values.
 */
package app.core;

/** Integer resource ids. */
public final class ResourceIds {
  public static final int abc_config_activityDefaultDur = 2131427330;

  public static final int abc_config_activityShortDur = 2131427331;

  public static final int abc_max_action_buttons = 2131427328;

  public static final int cancel_button_image_alpha = 2131427332;

  public static final int status_bar_notification_info_maxnum = 2131427333;
}
