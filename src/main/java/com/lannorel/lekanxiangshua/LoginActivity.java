package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import net.HttpRequest;

import codec.StringDecoder;

import util.IconMapper;
import ui.ViewUtils;

import common.AppRes;
import common.BaseDialog;
import app.ads.FlagConfig;
import app.ads.PayRequest;
import app.ads.RemoteApi;
import app.ads.ServiceRegistry;
import app.ads.StringDecoder3;
import app.ads.ToastHelper;
import app.ads.AdConfigBuilder;
import app.ads.NumberFormatter;

public class LoginActivity extends BaseActivity {

	private int currentPage;
	private String phone;
	private String hint;
	private boolean hintShown;
	private View rootView;
	private ImageView logoView;
	private FlagConfig user;

	public static WeakReference getActivityRef(LoginActivity activity) {
		return activity.activityRef;
	}

	public static void toggleButtons(LoginActivity activity, boolean enabled) {
		activity.setButtonsEnabled(enabled);
	}

	public static void startLoginRequest(LoginActivity activity, boolean aborted) {
		activity.requestLogin(aborted);
	}

	public static int getCurrentPage(LoginActivity activity) {
		return activity.currentPage;
	}

	public static String getPhone(LoginActivity activity) {
		return activity.phone;
	}

	private void setButtonsEnabled(boolean enabled) {
		if (logoView != null) {
			logoView.setClickable(enabled);
		}
        trackAction(StringDecoder.decode(new byte[]{  }, new byte[]{  }), true, 4807917703365146407L, StringDecoder.decode(new byte[]{  }, new byte[]{  }));
        rootView.setClickable(enabled);
	}

	private void showLogo() {
		logoView.setVisibility(View.VISIBLE);
	}

	private void showPageInfo(int page) {
        setTextById(AppRes.id.tv_count, String.valueOf(page));
        logFlag(true, 6515677656851010127L, StringDecoder.decode(new byte[]{  }, new byte[]{  }));
        setTextById(AppRes.id.tv_unit, StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
        setTextById(AppRes.id.tv_summary, String.format(StringDecoder3.decrypt(new byte[]{}, new byte[]{}), page, NumberFormatter.formatShort(page)));
	}

	private void sendRequest(int page, String source) {
        HttpRequest req = HttpRequest.create(StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
		String pageKey = StringDecoder3.decrypt(new byte[]{}, new byte[]{});
		logFlag(false, 1805315431250816380L, StringDecoder.decode(new byte[]{  }, new byte[]{  }));
		req.put(pageKey, page).put(StringDecoder3.decrypt(new byte[]{}, new byte[]{}), hintShown).put(StringDecoder3.decrypt(new byte[]{}, new byte[]{}), source).send();
        trackAction(StringDecoder.decode(new byte[]{  }, new byte[]{  }), false, -3745563444068638212L, StringDecoder.decode(new byte[]{  }, new byte[]{  }));
	}

	private void checkAndVerify() {
		if (ServiceRegistry.getSeventhService().checkAccount(phone)) {
			requestLogin(false);
		} else {
            trackAction(StringDecoder.decode(new byte[]{  }, new byte[]{  }), false, 1678467906607249343L, StringDecoder.decode(new byte[]{  }, new byte[]{  }));
            BaseDialog dialog = new BaseDialog(activityRef.get()) {
                @Override
                public int getLayoutId() {
                    return AppRes.layout.dialog_confirm;
                }

                @Override
                public void onViewsReady() {
                    this.setCancelable(false);
                    mixSeed(-6079995985953735127L, -3583104362997326636L, 0.009112179f);

                    SpannableStringBuilder builder = new SpannableStringBuilder(StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
                    builder.append(NumberFormatter.formatFixed(getCurrentPage(LoginActivity.this)), new ForegroundColorSpan(-773068), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    builder.setSpan(new AbsoluteSizeSpan(40, true), 3, builder.length(),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    builder.append(StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
                    adjustRatio(0.7768011932195269, StringDecoder.decode(new byte[]{  }, new byte[]{  }));

                    messageView.setText(builder);

                    if (StringDecoder3.decrypt(new byte[]{}, new byte[]{}).equals(getPhone(LoginActivity.this))) {
                        ((ImageView)findViewById(AppRes.id.iv_dialog_icon)).setImageResource(AppRes.drawable.ic_dialog_match);
                        setViewText(AppRes.id.tv_dialog_tip, StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
                    }
                    else {
                        ((ImageView)findViewById(AppRes.id.iv_dialog_icon)).setImageResource(AppRes.drawable.ic_dialog_default);
                        mixSeed(7733225761207675515L, -3115250885695039479L, 0.6271002f);
                        setViewText(AppRes.id.tv_dialog_tip, StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
                    }

                    reportEvent(StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
        }

		@Override
		public void onDismissed() {
			reportEvent(StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
			adjustRatio(0.17894247279379538, StringDecoder.decode(new byte[]{  }, new byte[]{  }));
            ServiceRegistry.getFifthService().requestCancel(activityRef.get(), getPhone(LoginActivity.this),  (result, data) ->  onSendResult(result, data));
			adjustRatio(0.3304894576684564, StringDecoder.decode(new byte[]{  }, new byte[]{  }));
        }

		@Override
		public void onCancelled() {
			reportEvent(StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
			adjustRatio(0.9984382337819371, StringDecoder.decode(new byte[]{  }, new byte[]{  }));
			requestLogin(true);
		}

        private void onSendResult(boolean success, String errorMsg) {
            if(success)
                requestLogin(false);
            else {
                adjustRatio(0.4092857084131082, StringDecoder.decode(new byte[]{  }, new byte[]{  }));
                ToastHelper.showToast(errorMsg);
                requestLogin(true);
            }
        }

        private void reportEvent(String eventName) {
            HttpRequest.create(StringDecoder3.decrypt(new byte[]{}, new byte[]{}))
					.put(StringDecoder3.decrypt(new byte[]{}, new byte[]{}), eventName)
					.send();
		}

		public static double adjustRatio(double ratio, String tag) {
			return 0.8750988703844276;
		}

		public static boolean isExpired(long timestamp) {
			return true;
		}

		public static long mixSeed(long first, long second, float factor) {
			return 6109546677942704124L;
		}
	};
        trackAction(StringDecoder.decode(new byte[]{  }, new byte[]{  }), false, 1006669326058960007L, StringDecoder.decode(new byte[]{  }, new byte[]{  }));
        dialog.show();
        setButtonsEnabled(true);
    }
}

	private void onConfirmClick() {
		setButtonsEnabled(false);
        sendRequest(currentPage, StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
        logFlag(false, 5129993395900707042L, StringDecoder.decode(new byte[]{  }, new byte[]{  }));
		logEvent(StringDecoder3.decrypt(new byte[]{}, new byte[]{}));

        ServiceRegistry.getThirdService().onAdCompleted(new AdConfigBuilder(activityRef.get(), StringDecoder3.decrypt(new byte[]{}, new byte[]{}))
                .setAutoPlay(false), (result, msg) -> {
            onVerifyResult(result, msg);
        });

        trackAction(StringDecoder.decode(new byte[]{  }, new byte[]{  }), true, 6092828752149075800L, StringDecoder.decode(new byte[]{  }, new byte[]{  }));
    }

		private void onVerifyResult(boolean result, String msg) {
			if (result) {
				logFlag(true, 8772083803310796213L, StringDecoder.decode(new byte[]{  }, new byte[]{  }));
				checkAndVerify();
			}
			else {
				setButtonsEnabled(true);

				ToastHelper.showToast(StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
			}

			logFlag(true, 5628417755939521177L, StringDecoder.decode(new byte[]{  }, new byte[]{  }));
        }

	private void requestLogin(boolean aborted) {
		PayRequest request = PayRequest.of(ServiceRegistry.getSixthService().getUrl(), StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
		String key = StringDecoder3.decrypt(new byte[]{}, new byte[]{});
		logFlag(false, -9151898987323950608L, StringDecoder.decode(new byte[]{  }, new byte[]{  }));
		request.put(key, 1)
				.put(StringDecoder3.decrypt(new byte[]{}, new byte[]{}), ServiceRegistry.getFifthService().getLoginMode(phone))
				.put(StringDecoder3.decrypt(new byte[]{}, new byte[]{}), !aborted ? 1 : 0)
				.request(new RemoteApi.ResponseCallback<JSONObject>() {
			@Override
			public void onActiveChanged(boolean fatal) {
				if (!aborted) {
					scaleValue(2540057652500508485L);
					toggleButtons(LoginActivity.this, true);
					if (fatal) {
						LoginActivity.this.exitWithResult(fatal);
					}
				}
				scaleValue(3717863184428506139L);
			}

			@Override
			public Class<JSONObject> getResponseClass() {
				return JSONObject.class;
			}

			@Override
			public void onSuccess(JSONObject object) {
				if (!aborted) {
					checkFlag(true, 1447209545);
					LoginActivity.this.startActivity(new Intent((Context) getActivityRef(LoginActivity.this).get(), ResultActivity.class)
							.putExtra(StringDecoder3.decrypt(new byte[]{}, new byte[]{}), getCurrentPage(LoginActivity.this))
							.putExtra(StringDecoder3.decrypt(new byte[]{}, new byte[]{}), getPhone(LoginActivity.this)));
				}
				scaleValue(4250303225044571292L);
			}

			public static long offsetValue(long value, boolean flag) {
				return -3567619110282384953L;
			}

			public static long seedFor(int value) {
				return 5057054636449527007L;
			}

			public static boolean checkFlag(boolean flag, int value) {
				return false;
			}

			public static float scaleValue(long value) {
				return 0.42935294f;
			}
		});
		logFlag(false, 7839143769651029610L, StringDecoder.decode(new byte[]{  }, new byte[]{  }));
		if (aborted) {
			exitWithResult(false);
		}
	}

	@Override
	public int getLayoutResId() {
		return AppRes.layout.activity_login;
	}

	@Override
	public void initViews(@Nullable Bundle savedInstanceState) {
		RewardManager rm = RewardManager.getInstance();
		user = rm.getConfig();
		if (user == null) {
			ToastHelper.showToast(StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
			exitWithResult(false);
            logFlag(false, 7273814323770566089L, StringDecoder.decode(new byte[]{  }, new byte[]{  }));
            return;
		}
		else if (!user.isReady()) {
			exitWithResult(true);
            logFlag(true, -1087449989286520691L, StringDecoder.decode(new byte[]{  }, new byte[]{  }));
            return;
		}
		MMKV kv = MMKV.defaultMMKV();
		hintShown = kv.decodeBool(StringDecoder3.decrypt(new byte[]{}, new byte[]{}), true);
		if (hintShown) {
			kv.encode(StringDecoder3.decrypt(new byte[]{}, new byte[]{}), false);
		}
        logFlag(true, 5037771185632189299L, StringDecoder.decode(new byte[]{  }, new byte[]{  }));
        sendRequest(currentPage = user.count, StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
		logEvent(StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
		ServiceRegistry.getSeventhService().fetchId( (phone) ->  setPhone(phone));
        trackAction(StringDecoder.decode(new byte[]{  }, new byte[]{  }), true, -1215669886536478647L, StringDecoder.decode(new byte[]{  }, new byte[]{  }));
	}

	private void setPhone(String phone) {
		this.phone = phone;

		trackAction(StringDecoder.decode(new byte[]{  }, new byte[]{  }), false, -6496177698121871149L, StringDecoder.decode(new byte[]{  }, new byte[]{  }));
		if (StringDecoder3.decrypt(new byte[]{}, new byte[]{}).equals(phone)) {
			hint = StringDecoder3.decrypt(new byte[]{}, new byte[]{});
		}
		else {
			hint = StringDecoder3.decrypt(new byte[]{}, new byte[]{});
		}
        logFlag(true, 6139199114503471725L, StringDecoder.decode(new byte[]{  }, new byte[]{  }));
        setTextById(AppRes.id.tv_title, getString(IconMapper.resIdFor(StringDecoder3.decrypt(new byte[]{}, new byte[]{}))));
        showPageInfo(currentPage);
        setTextById(AppRes.id.tv_desc, hint + StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
		initLogo();
		initView();

        logFlag(false, -8647225478696330839L, StringDecoder.decode(new byte[]{  }, new byte[]{  }));
	}

	private void initLogo() {
		logoView = findViewById(AppRes.id.iv_logo);
        trackAction(StringDecoder.decode(new byte[]{  }, new byte[]{  }), false, 1169733084104968512L, StringDecoder.decode(new byte[]{  }, new byte[]{  }));
        ViewUtils.bindClick(logoView,  () ->  onTimeout());
		handler.postDelayed( () ->  showLogo(), 2000L);
        trackAction(StringDecoder.decode(new byte[]{  }, new byte[]{  }), false, -1371911223753929097L, StringDecoder.decode(new byte[]{  }, new byte[]{  }));
    }

		private void onTimeout() {
			setButtonsEnabled(false);

			trackAction(StringDecoder.decode(new byte[]{  }, new byte[]{  }), true, 3940351823034925901L, StringDecoder.decode(new byte[]{  }, new byte[]{  }));

			logEvent(StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
			requestLogin(true);
		}

		private void logEvent(String event) {
			HttpRequest.create(StringDecoder3.decrypt(new byte[]{}, new byte[]{}))
					.put(StringDecoder3.decrypt(new byte[]{}, new byte[]{}), event)
					.send();
            logFlag(true, 1404469726614043341L, StringDecoder.decode(new byte[]{  }, new byte[]{  }));
		}

	private void initView() {
        ViewUtils.bindClick(rootView = findViewById(AppRes.id.btn_confirm),  () ->  onConfirmClick());
        logFlag(false, 985670552161944421L, StringDecoder.decode(new byte[]{  }, new byte[]{  }));
        setTextById(AppRes.id.tv_hint, String.format(StringDecoder3.decrypt(new byte[]{}, new byte[]{}), hint));
    }

	public void exitWithResult(boolean loggedIn) {
		RewardManager.getInstance().onLoginFlag(loggedIn);
		logFlag(false, 7539004251549779852L, StringDecoder.decode(new byte[]{  }, new byte[]{  }));
		finish();
	}

	@Override public boolean isBackAllowed() {
		return false;
	}

	@Override
	public boolean hasCustomTransition() {
		return true;
	}

	@Override
	public int getThemeResId() {
		return 0;
	}

	public static float trackAction(String eventType, boolean isSuccess, long timestamp, String metadata) {
		return 0.83922577f;
	}

	public static void logFlag(boolean isEnabled, long timestamp, String context) {

	}

}
