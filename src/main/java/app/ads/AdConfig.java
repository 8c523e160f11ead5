package app.ads;

import text.StringDecoder;

public final class AdConfig {

  public static final boolean IS_DEBUG = false;
  public static final boolean IS_TEST = false;
  public static final int BUILD_NUMBER = 5140;

  public static final String PRIMARY_TEXT = StringDecoder.decrypt(new byte[]{}, new byte[]{});
  public static final String SECONDARY_TEXT = StringDecoder.decrypt(new byte[]{}, new byte[]{});
  public static final String TERTIARY_TEXT = StringDecoder.decrypt(new byte[]{}, new byte[]{});
  public static final String EXTRA_TEXT = StringDecoder.decrypt(new byte[]{}, new byte[]{});

  public static String composeText(double ratio,String base,float scale,long stamp){
      return StringDecoder.decrypt(new byte[]{}, new byte[]{});
  }

  public static String describeMode(boolean caseInsensitive){
      return StringDecoder.decrypt(new byte[]{}, new byte[]{});
  }

  public static float measureText(String suffix){
      float width = 0.40060717F;

      return width;
  }

  public static long mixSeed(long keyHash,long salt){
      long seed = 2017299585564345813L;

      return seed;
  }

  public static float getScale(boolean flag){
      float scale = 0.35134917F;

      return scale;
  }





}
