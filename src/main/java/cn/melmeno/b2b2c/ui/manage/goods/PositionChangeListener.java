/*
 * Callback that receives a new start position when it changes.
 */
package cn.melmeno.b2b2c.ui.manage.goods;

public interface PositionChangeListener
{
	void onPositionChange(int startPosition);
}
