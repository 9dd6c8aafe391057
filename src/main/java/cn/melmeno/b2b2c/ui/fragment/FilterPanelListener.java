/*
 * Callbacks from a filter panel, including a confirm that carries from and to strings.
 */
package cn.melmeno.b2b2c.ui.fragment;

public interface FilterPanelListener
{
  void cancel(boolean flag);

  void ok(String from, String to);

  void brand();

  void price();
}
