package app.media.parser;

import com.google.android.gms.internal.ads.zzbxn;

/**
 * The callback handed back to an adapter whose interscroller ad has loaded; it keeps the remote
 * adapter it reports to.
 */
public final class InterscrollerAdCallback {
  /**
   * Set once in the constructor and never replaced.
   */
  public final zzbxn adapter;

  public InterscrollerAdCallback(zzbxn adapter) {
    this.adapter = adapter;
  }
}
