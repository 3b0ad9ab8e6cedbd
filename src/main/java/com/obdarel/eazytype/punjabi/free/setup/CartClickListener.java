package com.obdarel.eazytype.punjabi.free.setup;

import android.view.View;

public final class CartClickListener implements View.OnClickListener
{
  @Override
  public void onClick(View v)
  {
  }
}
