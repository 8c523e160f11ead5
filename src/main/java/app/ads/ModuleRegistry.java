package app.ads;

import annotation.PageId;

import java.util.Map;

import vch.qqf.common.module.IQfqModule;

/**
 * The bottom-navigation modules of the app, each under the page ids its {@link PageId} names.
 */
public class ModuleRegistry {

    @SuppressWarnings("unchecked")
    private static final Class<? extends IQfqModule>[] MODULES = new Class[]{
            WebFragmentProvider.class, ModuleFragmentProvider5.class, VideoFragmentProvider.class, FragmentPage.class
    };

    public static class Builder {

        public Builder register(Map<String, Class<? extends IQfqModule>> map) {
            for (Class<? extends IQfqModule> module : MODULES) {
                PageId pageId = module.getAnnotation(PageId.class);
                if (pageId != null) {
                    for (String id : pageId.ids()) {
                        if (!map.containsKey(id)) {
                            map.put(id, module);
                        }
                    }
                }
            }
            return this;
        }
    }
}
