/*
 * Callback that receives a single int position from its caller.
 */
package cn.melmeno.b2b2c.ui.manage.goods;

public interface PositionListener
{
	void onPosition(int position);
}
