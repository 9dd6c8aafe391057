/*
 * Sends a tapped text item to the fragment's itemListener. It calls chooseBrand when the
 * fragment's brandMode is set and choosePrice otherwise, and does nothing when no listener is set.
 */
package cn.melmeno.b2b2c.ui.fragment;

import cn.melmeno.b2b2c.ui.adapter.OnTextItemClickListener;

class BrandPriceChooser implements OnTextItemClickListener
{
  final GoodsListSecondFragment fragment;
  BrandPriceChooser(GoodsListSecondFragment goodsListSecondFragment) {
    fragment=goodsListSecondFragment;
  }
  @Override
  public void onItemClick(String clickText, int position)
  {
    if (fragment.itemListener != null)
    {
      if (fragment.brandMode)
        fragment.itemListener.chooseBrand(clickText);
      else
        fragment.itemListener.choosePrice(clickText);
    }
  }
}
