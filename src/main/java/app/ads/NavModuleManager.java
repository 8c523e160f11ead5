/*
 * Builds the bottom-navigation module list from configuration. resolveNavConfig picks a
 * ChannelConfig by trying, in order, a navigation list from AppFacade, a forced default list, a
 * per-channel entry and finally the verify list. init turns each entry of that config into an
 * IQfqModule through createModule, keeps the valid ones and picks the starting tab. A separate
 * cache of ConfigEntry2 items is filled by loadItems, persisted through PrefsHelper and read by
 * findItem. The manager is one eagerly created singleton, so setNavConfig, setForceNav,
 * setModuleLookup and setNavConfigJson must be called before init for their values to take effect.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.lannorel.lekanxiangshua.ChannelConfig;
import com.lannorel.lekanxiangshua.AppConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import json.JsonParser;
import util.PrefsHelper;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

public class NavModuleManager {

    /**
     * Hook that createModule consults first. A class registered in IQfqModule.moduleMap under the
     * same name replaces the module it returns.
     */
    public interface ModuleLookup {
        IQfqModule findModule(String name);
    }

    private static final String logTag = "";
    private static final NavModuleManager instance = new NavModuleManager();
    /**
     * Holds the modules that passed isValid during the last init, in navigation order. Each init
     * replaces it with a new list.
     */
    private List<IQfqModule> modules = new ArrayList<>();


    /**
     * Index into modules, not into the config list, so entries that were skipped shift it. init
     * does not reset it.
     */
    private int currentIndex = 0;
    /**
     * Set when any kept module's config is protruding. init never clears it.
     */
    private boolean protruding = false;
    /**
     * When true, resolveNavConfig skips the forced default list even if the forcing condition
     * holds.
     */
    private boolean forceNav;
    private ChannelConfig navConfig;


    private NavModuleManager() {
    }

    public static NavModuleManager getInstance() {
        return instance;
    }

    /**
     * The older defaultIndex is used only when it is positive and the V2 value is not; otherwise
     * V2 wins. The result is clamped to 0 when it is negative or past the end of the list. For
     * example, old 2, V2 0 and a two-entry list give 2, which is out of range and becomes 0.
     */
    private int resolveDefaultIndex(ChannelConfig config) {
        List<Map<String, Object>> list = config.getList();
        int idx = 0;
        int oldIdx = config.getDefaultIndex();
        int newIdx = config.getDefaultIndexV2();
        if (oldIdx > 0 && newIdx <= 0) {
            idx = oldIdx;
        } else {
            idx = newIdx;
        }
        if (idx < 0 || (list != null && idx >= list.size())) {
            idx = 0;
        }
        return idx;
    }

    private String navConfigJson;


    public void setNavConfigJson(String json) {
        this.navConfigJson = json;
    }

    /**
     * Passes the stored string to ResourceUtils.readAssetText and parses the returned text as a
     * ChannelConfig. It returns null when nothing was set or when reading or parsing throws.
     */
    private ChannelConfig parseNavConfig() {
        try {
            if (TextUtils.isEmpty(navConfigJson)) {
                return null;
            }
            String json = ResourceUtils.readAssetText(navConfigJson);
            return JsonParser.fromJson(json, ChannelConfig.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private ModuleLookup moduleLookup;
    private AppConfig masterConfig;

    public void setModuleLookup(ModuleLookup lookup) {
        this.moduleLookup = lookup;
    }


    /**
     * Reads a string from the master control map, splits it into channel names and reports whether
     * any of them equals AppFacade.getUserName(). A missing map or a non-string value gives false.
     */
    private boolean isInChannelList(AppConfig config) {
        Map<String, Object> master = config.getMasterControl();
        if (master != null) {
            Object channels = master.get(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            if (channels instanceof String) {
                String[] array = ((String) channels).split(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                String channel = AppFacade.getUserName();
                for (String item : array) {
                    if (TextUtils.equals(item, channel)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * The lookup result is only a first candidate. A class found in IQfqModule.moduleMap by name,
     * or by the first backup name that has an entry, replaces it when newInstance succeeds. Only
     * if both yield nothing do two fixed names fall back to WebFragmentProvider or DefaultModule.
     * Any other name returns null, and init then drops the entry.
     */
    private IQfqModule createModule(QfqModuleConfig config) {
        if (config == null) {
            return null;
        }
        String name = config.getName();
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        IQfqModule module = moduleLookup == null ? null : moduleLookup.findModule(name);
        HashMap<String, Class<? extends IQfqModule>> moduleMap = IQfqModule.moduleMap;
        if (!moduleMap.isEmpty()) {
            Class<? extends IQfqModule> clazz = moduleMap.get(name);
            if (clazz == null && config.getBackupNameList() != null && !config.getBackupNameList().isEmpty()) {
                for (String backupName : config.getBackupNameList()) {
                    clazz = IQfqModule.moduleMap.get(backupName);
                    if (clazz != null) {
                        break;
                    }
                }
            }
            if (clazz != null) {
                try {
                    module = clazz.newInstance();
                } catch (Exception ignored) {
                    // 本地注册的模块加载失败，忽略并在后续使用默认模块兜底
                }
            }
        }
        if (module == null) {
            if (name.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                module = new WebFragmentProvider();
            } else if (name.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                module = new DefaultModule();
            }
        }
        return module;
    }

    /**
     * For each entry, the key is the prefix plus the title, or plus the subtitle if the title is
     * empty. If prefs already hold a copy, a non-empty changed value overwrites it, while an equal
     * or empty value copies the stored tag into the new item. Entries with no stored copy are
     * written fresh. Every entry lands in itemCache either way, and a later entry replaces an
     * earlier one with the same key.
     */
    private void restoreItems(List list, Context context) {
        if (list != null && !list.isEmpty()) {
            Iterator<ConfigEntry2> iterator = list.iterator();
            while (iterator.hasNext()) {
                ConfigEntry2 item = iterator.next();
                String title = "";
                if (!TextUtils.isEmpty(item.title)) {
                    title = cachePrefix + item.title;
                } else if (!TextUtils.isEmpty(item.subtitle)) {
                    title = cachePrefix + item.subtitle;
                }
                String value = PrefsHelper.getString(context, title, "");
                if (!TextUtils.isEmpty(value)) {
                    ConfigEntry2 oldItem = JsonParser.fromJson(value, ConfigEntry2.class);
                    if (oldItem != null) {
                        if (!TextUtils.isEmpty(item.getValue()) && !item.getValue().equals(oldItem.getValue())) {
                            PrefsHelper.putString(context, title, JsonParser.toJson(item));
                        } else {
                            item.tag = oldItem.tag;
                        }
                    }
                }
                itemCache.put(title, item);
                if (TextUtils.isEmpty(value)) {
                    PrefsHelper.putString(context, title, JsonParser.toJson(item));
                }
            }
        }
    }

    private final String cachePrefix = Decryptor.decrypt(new byte[]{}, new byte[]{});
    private final HashMap<String, ConfigEntry2> itemCache = new HashMap<>();

    /**
     * Returns null until the cache has entries. A title is cut to the text after the first
     * separator found at or beyond index 8. If no separator is found, indexOf gives -1 and the +1
     * makes it 0, so the whole title is used. The subtitle is consulted only when the title is
     * empty.
     */
    public ConfigEntry2 findItem(String title, String subtitle) {
        if (itemCache.isEmpty()) {
            return null;
        }
        ConfigEntry2 item = null;
        if (!TextUtils.isEmpty(title)) {
            title = title.substring(title.indexOf(Decryptor.decrypt(new byte[]{}, new byte[]{}), 8) + 1);
            item = itemCache.get(cachePrefix + title);
        } else if (!TextUtils.isEmpty(subtitle)) {
            item = itemCache.get(cachePrefix + subtitle);
        }
        return item;
    }

    /**
     * Fetched lazily from the primary provider. After the first non-null result, the same object
     * is returned on every call.
     */
    public AppConfig getMasterConfig() {
        if (masterConfig == null) {
            masterConfig = AppServices.getPrimaryProvider().getConfig();
        }
        return masterConfig;
    }

    /**
     * The list and context are captured by the task passed to ThreadUtils2.execute, and
     * restoreItems reads them when that task runs.
     */
    public void loadItems(final Context context, final List<ConfigEntry2> list) {
        ThreadUtils2.execute(() -> restoreItems(list, context));
    }


    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * 通过ChannelConfig对NavModuleManager进行配置
     *
     */
    public void setNavConfig(ChannelConfig config) {
        this.navConfig = config;
    }

    /**
     * 返回对应的导航配置
     *
     * @param config 根配置
     * @return 导航配置
     */
    public ChannelConfig resolveNavConfig(AppConfig config) {
        if (config == null) {
            return null;
        }
        String json = JsonParser.toJson(config);
        ChannelConfig result = null;
        result = AppFacade.getNavigationList();
        // A non-empty list from AppFacade takes priority over everything in config.
        if (result != null && result.getList() != null && !result.getList().isEmpty()) {
            return result;
        }
        final boolean defaultUsevalue = SettingsFacade.isSettingEnabledAlt();
        // The default bottom list is forced either by the alternate setting or by the user name
        // appearing in the master control channel list, unless setForceNav(true) was called.
        final boolean forceDefault = defaultUsevalue || isInChannelList(config);
        String log = Decryptor.decrypt(new byte[]{}, new byte[]{}) + forceDefault + "  " + forceNav;
        if (forceDefault && !forceNav) {
            result = config.getBottomNavigationList();
            // Falls back to the asset named through setNavConfigJson; the result may still be
            // null.
            if (result == null) {
                result = parseNavConfig();
            }
            return result;
        }
        String userName = AppFacade.getUserName();
        List<ChannelConfig> channelList = config.getChannelNavigationList();
        if (channelList != null) {
            // The first channel entry whose channel list contains the user name wins. Entries with
            // no list are skipped.
            for (ChannelConfig item : channelList) {
                List<String> list = item.getChannel();
                if (list != null && list.contains(userName)) {
                    return item;
                }
            }
        }
        // 未发现专属导航配置，则使用审核导航配置
        return config.getVerifyBottomNavigationList();
    }

    public void init(Context context) {
        // Registers the static module map. The new list then replaces any modules from an earlier
        // init.
        ModuleRegistry.Builder builder = new ModuleRegistry.Builder();
        builder.register(IQfqModule.moduleMap);
        modules = new ArrayList<>();
        // A config passed through setNavConfig is used as is. Otherwise it is resolved here once
        // and kept for later calls.
        if (this.navConfig == null) {
            this.navConfig = resolveNavConfig(getMasterConfig());
        }
        if (this.navConfig != null) {
            String info = Decryptor.decrypt(new byte[]{}, new byte[]{}) + JsonParser.toJson(this.navConfig);
            List<Map<String, Object>> navList = this.navConfig.getList();
            if (navList != null && !navList.isEmpty()) {
                int targetIndex = resolveDefaultIndex(this.navConfig);
                int defaultItemHash = 0;
                for (int idx = 0; idx < navList.size(); idx++) {
                    Map<String, Object> map = navList.get(idx);
                    // Each raw map is round-tripped through JSON to get a typed QfqModuleConfig.
                    QfqModuleConfig moduleConfig = JsonParser.fromJson(JsonParser.toJson(map), QfqModuleConfig.class);
                    // The default entry is remembered by object identity, because its position in
                    // modules can differ from idx once invalid entries are skipped. A null config
                    // gives identityHashCode 0, which the second loop treats as no default.
                    if (targetIndex == idx) {
                        defaultItemHash = System.identityHashCode(moduleConfig);
                    }
                    if (moduleConfig != null) {
                        IQfqModule module = createModule(moduleConfig);
                        if (module != null) {
                            // Modules are initialised before the validity check. Invalid ones are
                            // dropped without being added and without affecting protruding.
                            module.init(context, moduleConfig);
                            if (!module.isValid()) {
                                continue;
                            }
                            if (moduleConfig.isProtruding()) {
                                protruding = true;
                            }
                            modules.add(module);
                        }
                    }
                }
                // Example: entries 0, 1 and 2 with default 2 and entry 1 invalid leave two
                // modules, and the match sets currentIndex to 1. This relies on getConfig
                // returning the same object that was passed to init.
                for (int idx = 0; idx < modules.size(); idx++) {
                    IQfqModule module = modules.get(idx);
                    QfqModuleConfig item = module.getConfig();
                    if (defaultItemHash != 0 && System.identityHashCode(item) == defaultItemHash) {
                        currentIndex = idx;
                    }
                    if (item.isSupportPreloading()) {
                        // The second argument is true for every preloaded module other than the
                        // current one. Modules before the default entry are compared with
                        // currentIndex as it stood before the match.
                        module.attachFragment(context, currentIndex != idx);
                    }
                }
            }
        } else {
            // No config could be resolved, so modules stays empty.
            Log.e(logTag, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public boolean hasProtruding() {
        return protruding;
    }

    public void setForceNav(boolean forceNav) {
        this.forceNav = forceNav;
    }

    public List<IQfqModule> getModules() {
        return modules;
    }
}
