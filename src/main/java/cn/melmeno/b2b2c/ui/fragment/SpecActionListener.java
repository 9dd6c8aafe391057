/*
 * Callbacks for a successful cart add, a login redirect and two spec-change events.
 */
package cn.melmeno.b2b2c.ui.fragment;

public interface SpecActionListener
{
  void addCartSuccess();
  void gotoLogin();
  void changeSpec1(String specName, boolean show_type_text);

  void changeSpec2(String specName, String item_name);
}
