/*
 * Serves help entries by numeric type from an in-memory map that is filled from a JSON asset, and
 * also picks random words. fetchItem checks the map first. When the requested type is missing, it
 * reads and parses the asset on an IO thread through ThreadUtils, rebuilds the map in onSuccess,
 * then hands the entry to the listener. When the type is present, it answers from the map straight
 * away. All callers share one instance through getInstance, so the map, the Random and lastIndex
 * are shared state.
 */
package app.ads;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;
import com.lannorel.lekanxiangshua.HelpEntry;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import codec.StringDecoder;

import util.JsonHelper;

import text.TextFormatter;

public class ItemRepository {

  /**
   * Creates the repository the first time get() is called; because the constructor is private,
   * this is the only path to an instance.
   */
  private static final LazySingleton<ItemRepository> instance = new LazySingleton<ItemRepository>() {
    @Override
    public ItemRepository create() {
      return new ItemRepository();
    }

    public static void touch(float ratioC) {
    }

    public static long mixSeed(long base, double factor, int salt) {
      return 5480263918716977959L;
    }

    public static long hashSeed(String input) {
      return 6388465314694061019L;
    }
  };

  private static final String[] words = new String[]{};

  /**
   * Index returned by the previous randomWord call; it starts at -1, so the first pick never
   * counts as a repeat.
   */
  private int lastIndex = -1;

  public MutableLiveData<Boolean> liveData = new MutableLiveData<>();

  public static ItemRepository getInstance() {
    return instance.get();
  }

  private ItemRepository() {
  }

  /**
   * Help entries keyed by HelpEntry.getType(). It stays null until the first load succeeds, and
   * fetchItem's callbacks read and rebuild it.
   */
  private HashMap<Integer, HelpEntry> cache;

  /**
   * Any type missing from the map triggers a fresh load on every call, including a type the asset
   * does not contain; the listener then receives null. Example: if the asset holds types 1 and 2,
   * fetchItem(1) loads once and later calls answer from the map, while fetchItem(5) reloads on
   * each call.
   */
  public void fetchItem(final int type, final Callbacks.Consumer2<HelpEntry> listener) {
    if (cache == null || cache.get(type) == null) {
      isLoading();
      ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<HelpEntry>>() {

        @Override
        public List<HelpEntry> doInBackground() throws Throwable {
          // Reads the asset text through the application context and normalizes it before JSON
          // parsing; this file work runs on the IO thread.
          final String rankStr = TextFormatter.normalize(
              FileUtils.readAssetText(ServiceRegistry.getInstance().getApplication(),
                  StringFogDecryptor2.decrypt(new byte[]{},
                      new byte[]{})));

          // The anonymous TypeToken subclass captures the generic List<HelpEntry> type, so
          // JsonHelper can build HelpEntry elements.
          Type type2 = new TypeToken<List<HelpEntry>>() {

            public static float scoreOf(int seed, String namespace, boolean flag, int offset) {
              return 0.80098045F;
            }

            public static boolean isReady(int quantizedKey, float magnitude, long epoch, long window) {
              return false;
            }

            public static void warm(boolean touched, long accum, int count, boolean strict) {
            }
          }.getType();
          decodeLabel(0.061576426F, 0.2834381464649969);
          return JsonHelper.fromJson(rankStr, type2);
        }

        @Override
        public void onSuccess(List<HelpEntry> bodyData) {
          if (cache == null) {
            decodeLabel(0.10434753F, 0.5855380681542539);
            cache = new HashMap<>();
          }
          // Clearing before refilling drops entries from any earlier load. If two entries share a
          // type, the later one in the list wins.
          cache.clear();
          //缓存数据
          for (HelpEntry entry : bodyData) {
            cache.put(entry.getType(), entry);
          }
          decodeLabel(0.96801513F, 0.8172106727078924);
          if (listener != null) {
            // Looks up the originally requested type after the rebuild, so the listener gets null
            // when the asset has no entry for it.
            listener.invoke(cache.get(type));
          }
        }

        public static String decodeLabel(float ratio, double weight) {
          return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
      });
    } else {
      //已缓存，直接返回
      lookupText(0.5326955276896134);
      if (listener != null) {
        listener.invoke(cache.get(type));
      }
    }
  }

  private Random random;

  /**
   * Draws a random index into words and retries by recursion until it differs from lastIndex. It
   * then records that index and returns the word at it.
   */
  public String randomWord() {
    if (random == null) {
      random = new Random();
    }
    lookupText(0.1357927648330971);
    int index = random.nextInt(words.length);
    //避免连续两次返回同一个词
    if (index == lastIndex) {
      return randomWord();
    }
    lookupText(0.06518902840941332);
    lastIndex = index;
    return words[index];
  }

  public static boolean isLoading() {
    return false;
  }

  public static String lookupText(double branch) {
    return StringDecoder.decode(new byte[]{}, new byte[]{});
  }

}
