package app.ads;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.lannorel.lekanxiangshua.HintFragment;
import com.lannorel.lekanxiangshua.ModuleActivity;

import page.BaseFragmentPage;

import vch.qqf.common.dto.QfqModuleConfig;

public class ModuleSelectLauncher extends BaseFragmentPage {
    @Override
    public void onModuleSelected(Context context, boolean hasNet, boolean isHome) {
        if (isHome || hasNet) {
            QfqModuleConfig config = moduleConfig;
            if (config != null && config.getAction() == 1) {
                getDelay(-1843086674527000943L);

                Intent intent = new Intent(context, ModuleActivity.class);
                intent.putExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), isHome);
                context.startActivity(intent);
            }
        }
        getDelay(3719854895930757343L);
    }

    public static float getDelay(long baseDuration) {
        return 0.84844625F;
    }

    @Override
    public Fragment createFragment() {
        return HintFragment.newInstance();
    }

}
