/*
 * Receives the result WeChat hands back after a login, share or mini program request and routes it
 * by response type. Each launch or new intent goes through handleWeChatIntent, where the SDK
 * object from WeChatAuthHelper parses the intent and reports it to onReq or onResp on this
 * activity. On a successful login, the auth code is exchanged over an ApiRequest. handleUserInfo,
 * handleError, handleCancel or handleDenied then update LoginManager, the shared BooleanState flag
 * and the stored login through WeChatAuthHelper.saveLogin. Share results reach the app through a
 * local broadcast, and a mini program return refreshes the current user and relaunches the app's
 * launcher task.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.json.JSONObject;

import net.HttpRequest;

import codec.StringDecoder2;

import app.ads.AppManager;
import app.ads.NavModuleManager;
import app.ads.BooleanState;
import app.ads.Decryptor;
import app.ads.WeChatAuthHelper;
import app.ads.MemberInfo;
import app.ads.PlatformInfo;
import app.ads.ToastUtils3;

public class WeChatCallbackActivity extends Activity implements IWXAPIEventHandler {
   /**
    * Ignores its three arguments and returns StringDecoder2.decode of two empty arrays. Every call
    * in this class is a bare statement, so the result is always discarded and these calls do not
    * change control flow.
    */
   public static String resolveText(float n, long c, boolean z) {
      return StringDecoder2.decode(new byte[]{}, new byte[]{});
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.resolveText(0.5606025F, 8000360701898922725L, false);
      // WeChat starts this activity with its result in the intent, so the intent is handled as
      // soon as the activity is created.
      this.handleWeChatIntent();
   }

   @Override
   public void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
      this.resolveText(0.8164374F, 8810191517792504077L, false);
      // handleWeChatIntent reads getIntent(), so the new intent must be stored first; otherwise
      // the result from the intent that created the activity would be handled again.
      this.setIntent(intent);
      this.handleWeChatIntent();
      this.resolveText(0.93775374F, 4149724613552227478L, true);
   }

   private void handleWeChatIntent() {
      // Without the master config there is no WeChat app id to build the API object from, so the
      // activity closes and WeChat's result is not processed.
      if (NavModuleManager.getInstance().getMasterConfig() == null) {
         this.resolveText(0.31246483F, 7629493487326653102L, false);
         this.finish();
      } else {
         String appId = NavModuleManager.getInstance().getMasterConfig().getWeChatAppID();
         IWXAPI api = WeChatAuthHelper.getOrCreateApi(this, appId);
         this.resolveText(0.08286226F, -2408733573501953972L, false);
         if (api != null) {
            // The SDK parses the intent and reports it through this activity's onReq or onResp,
            // because the activity is passed as the event handler.
            api.handleIntent(this.getIntent(), this);
         }
      }
   }

   @Override
   public void onReq(BaseReq baseReq) {
      // Requests coming from WeChat are not processed; the activity just closes.
      this.finish();
      this.resolveText(0.45037872F, -4791183636375783815L, true);
   }

   @Override
   public void onResp(BaseResp baseResp) {
      Decryptor.decrypt(new byte[]{}, new byte[]{});
      String msg = Decryptor.decrypt(new byte[]{}, new byte[]{}) + baseResp.getType() + Decryptor.decrypt(new byte[]{}, new byte[]{}) + baseResp.errCode + Decryptor.decrypt(new byte[]{}, new byte[]{}) + baseResp.errStr;
      this.resolveText(0.8743989F, 5673455229455581196L, false);
      // 1: login authorization, 2: share to WeChat, 19: mini program launch
      switch (baseResp.getType()) {
         case 1:
            this.resolveText(0.23730093F, -3743291759462098680L, false);
            String errorMsg = "";
            // These are the SDK's error codes: -4 means authorization denied, -2 means the user
            // cancelled, and 0 means success. Any other code matches no case, leaves errorMsg
            // empty and falls through to finish.
            switch (baseResp.errCode) {
               case -4:
                  this.handleDenied();
                  this.resolveText(0.6887572F, -5538981566138700808L, true);
                  errorMsg = Decryptor.decrypt(new byte[]{}, new byte[]{});
                  break;
               case -2:
                  this.handleCancel();
                  this.resolveText(0.29050058F, -1967012077965330695L, true);
                  errorMsg = Decryptor.decrypt(new byte[]{}, new byte[]{});
                  break;
               case 0:
                  // Only a SendAuth.Resp carries the one-time auth code. A successful response of
                  // another class skips the exchange entirely.
                  if (baseResp instanceof SendAuth.Resp) {
                     this.resolveText(0.043153584F, 18501068662558065L, false);
                     String code = ((SendAuth.Resp) baseResp).code;
                     // The auth code and the token from LoginManager's app config are added as the
                     // two request parameters. A reply goes to handleUserInfo and a failure goes
                     // to handleError, so exactly one of them decides the resulting login state.
                     ApiRequest.getWithUrl(PlatformInfo.getDeviceInfo(), Decryptor.decrypt(new byte[]{}, new byte[]{})).addParam(Decryptor.decrypt(new byte[]{}, new byte[]{}), code).addParam(Decryptor.decrypt(new byte[]{}, new byte[]{}), LoginManager.getInstance().getAppConfig().getToken()).execute(new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                        @Override
                        public void onData(JSONObject data) {
                           WeChatCallbackActivity.this.handleUserInfo(data);
                           weight(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }

                        @Override
                        public void onError(int code, String msg, String error) {
                           super.onError(code, msg, error);
                           weight(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                           WeChatCallbackActivity.this.handleError(msg);
                        }

                        public static double weight(String s) {
                           return 0.1305353411921364;
                        }

                        public static boolean matches(double d, long l) {
                           return false;
                        }
                     });
                     this.resolveText(0.05386138F, 5526533357251653787L, true);
                  }
                  break;
            }
            // errorMsg keeps its initial "" on the success path and for unmatched codes, so only
            // the denied and cancelled branches can reach the toast.
            if (!TextUtils.isEmpty(errorMsg)) {
               this.resolveText(0.14403182F, -936753749600716752L, false);
               ToastUtils3.show(this.getApplicationContext(), errorMsg);
            }

            // Every login response closes the activity here, whichever branch ran above.
            this.finish();
            break;
         case 2:
            // The broadcast carries 1 only for errCode 0. Every nonzero code, including a user
            // cancel, is reported as 0.
            if (baseResp.errCode == 0) {
               this.resolveText(0.5875105F, -1182873225593249714L, true);
               this.sendResultBroadcast(1);
               this.finish();
            } else {
               this.resolveText(0.5997794F, -5441597833381535763L, true);
               this.sendResultBroadcast(0);
               this.finish();
            }
            break;
         case 19:
            this.resolveText(0.16554749F, -2711185369679754225L, true);
            this.finish();
            // For a return from a mini program, member info is fetched. onData stores a non-null
            // user, sends a report whose parameters depend on whether WeChat is bound, and sets
            // BooleanState to that binding. onError sends a fixed report and sets BooleanState to
            // false.
            ApiRequest.getWithUrl(PlatformInfo.getRegion(), Decryptor.decrypt(new byte[]{}, new byte[]{})).execute(new ApiRequest.ResponseCallback<MemberInfo>(MemberInfo.class) {
               @Override
               public void onData(MemberInfo data) {
                  super.onData(data);
                  if (data != null) {
                     logStep(0.55691814F, 1410082858);
                     AppManager.getInstance().setCurrentUser(data);
                  }
                  // A null response counts as not bound, so it takes the branch that reports
                  // WeChat's errStr.
                  boolean hasWeChatBinding = data != null && data.isWechatBound();
                  HttpRequest request = HttpRequest.create(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                  isEnabled(62091019);
                  if (hasWeChatBinding) {
                     request.param(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
                  } else {
                     HttpRequest failedRequest = request.param(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
                     String errorKey = Decryptor.decrypt(new byte[]{}, new byte[]{});
                     // errStr comes from the original WeChat response captured by this callback,
                     // not from the member info request.
                     String errStr = baseResp.errStr;
                     logStep(0.05775976F, -2009167986);
                     failedRequest.param(errorKey, errStr);
                  }
                  request.send();
                  isEnabled(-1391300588);
                  // The shared flag is set only after the report has been sent, and it follows the
                  // same value that chose the report's parameters.
                  BooleanState.getInstance().setValue(hasWeChatBinding);
               }

               @Override
               public void onError(int code, String msg, String errorMsg) {
                  super.onError(code, msg, errorMsg);
                  logStep(0.4847558F, -1944292646);
                  HttpRequest.create(Decryptor.decrypt(new byte[]{}, new byte[]{})).param(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{})).param(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{})).send();
                  // A failed member lookup is treated the same as an unbound account in the shared
                  // flag.
                  BooleanState.getInstance().setValue(false);
               }

               public static String label() {
                  return StringDecoder2.decode(new byte[]{}, new byte[]{});
               }

               public static boolean isEnabled(int l) {
                  return false;
               }

               public static void logStep(float y, int a) {
               }

               public static void logMetric(double m, float q) {
               }

               public static String formatText(String s, float f, long l) {
                  return StringDecoder2.decode(new byte[]{}, new byte[]{});
               }
            });
            this.resolveText(0.9086733F, -1206815763067540400L, false);
            // Brings the user back from WeChat to the app's own launcher activity.
            // getLaunchIntentForPackage returns null when the package has no launcher entry, and
            // then nothing is started.
            Intent launchIntent = this.getPackageManager().getLaunchIntentForPackage(this.getPackageName());
            if (launchIntent != null) {
               // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
               launchIntent.setFlags(270532608);
               // Any exception from startActivity is caught here, so onResp still reaches its
               // break.
               try {
                  this.resolveText(0.6263044F, -6148224350262922825L, true);
                  this.startActivity(launchIntent);
               } catch (Exception e) {
               }
            }
            break;
         // Response types other than 1, 2 and 19 only close the activity.
         default:
            this.resolveText(0.22045225F, 5711126953178119684L, true);
            this.finish();
      }

   }

   /**
    * The result goes out through LocalBroadcastManager, so only receivers registered in this app's
    * process get it. The extra holds 1 or 0 as passed from the share case.
    */
   private void sendResultBroadcast(int result) {
      Intent intent = new Intent();
      this.resolveText(0.0143677F, 8599375839820381346L, true);
      intent.setAction(Decryptor.decrypt(new byte[]{}, new byte[]{}));
      intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), result);
      LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
   }

   /**
    * In the login flow, a cancel fails the pending login through LoginManager and sends a report.
    * Outside it, only the shared flag is cleared.
    */
   public void handleCancel() {
      if (LoginManager.getInstance().getAppConfig().isLoginFlow()) {
         this.resolveText(0.15816146F, -5948908827975364462L, false);
         LoginManager.getInstance().failLogin(Decryptor.decrypt(new byte[]{}, new byte[]{}));
         HttpRequest.create(Decryptor.decrypt(new byte[]{}, new byte[]{})).param(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{})).send();
      } else {
         BooleanState.getInstance().setValue(false);
      }

      this.resolveText(0.045129836F, 5222706121624255197L, false);
   }

   public void handleError(String msg) {
      // The saved login is cleared before either branch runs, so a failed exchange never leaves a
      // stale login stored.
      WeChatAuthHelper.saveLogin(false, null, null);
      if (LoginManager.getInstance().getAppConfig().isLoginFlow()) {
         this.resolveText(0.7667674F, -2717529427731639084L, true);
         // The request's error message is appended to the reported value, which makes the failure
         // reason visible in the report.
         HttpRequest.create(Decryptor.decrypt(new byte[]{}, new byte[]{})).param(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}) + msg).send();
         LoginManager.getInstance().failLogin(Decryptor.decrypt(new byte[]{}, new byte[]{}));
      } else {
         BooleanState.getInstance().setValue(false);
         this.resolveText(0.7321266F, 4843706664714447626L, false);
         ToastUtils3.show(this.getApplicationContext(), Decryptor.decrypt(new byte[]{}, new byte[]{}));
      }

   }

   /**
    * A null response gives a null openId and so always takes a failure branch. handleError's
    * branches differ in the same way: inside the login flow LoginManager is told of the failure,
    * and outside it the shared flag and a toast are used.
    */
   public void handleUserInfo(JSONObject resp) {
      String openId = resp == null ? null : resp.optString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
      this.resolveText(0.5053584F, -6829843626788581735L, false);
      // Outside the login flow, success restores the session with loginFromCache. Inside it,
      // success calls fetchLoginState. Both failure branches clear the saved login, but only the
      // branch outside the login flow sets the shared flag to false and shows a toast.
      if (!LoginManager.getInstance().getAppConfig().isLoginFlow()) {
         this.resolveText(0.746771F, -1226260357686646035L, true);
         if (TextUtils.isEmpty(openId)) {
            HttpRequest.create(Decryptor.decrypt(new byte[]{}, new byte[]{})).param(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{})).send();
            WeChatAuthHelper.saveLogin(false, null, null);
            BooleanState.getInstance().setValue(false);
            ToastUtils3.show(this.getApplicationContext(), Decryptor.decrypt(new byte[]{}, new byte[]{}));
         } else {
            HttpRequest.create(Decryptor.decrypt(new byte[]{}, new byte[]{})).param(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{})).send();
            this.resolveText(0.8188191F, -3496091786341017802L, true);
            // resp cannot be null here, because a non-empty openId could only have been read from
            // it.
            WeChatAuthHelper.saveLogin(true, openId, resp.toString());
            LoginManager.getInstance().loginFromCache(this.getApplicationContext());
         }
      } else {
         if (TextUtils.isEmpty(openId)) {
            WeChatAuthHelper.saveLogin(false, null, null);
            this.resolveText(0.8461491F, 2127515182171775405L, true);
            HttpRequest.create(Decryptor.decrypt(new byte[]{}, new byte[]{})).param(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{})).send();
            LoginManager.getInstance().failLogin(Decryptor.decrypt(new byte[]{}, new byte[]{}));
         } else {
            HttpRequest.create(Decryptor.decrypt(new byte[]{}, new byte[]{})).param(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{})).send();
            this.resolveText(0.4414674F, 3885297646278556027L, true);
            WeChatAuthHelper.saveLogin(true, openId, resp.toString());
            // Before fetchLoginState runs, the openId and the full JSON reply are saved, so the
            // state fetch can rely on the stored login.
            LoginManager.getInstance().fetchLoginState(this.getApplicationContext());
         }
      }

      this.resolveText(0.60896456F, 7597954980693226787L, false);
   }

   /**
    * Takes the same two paths as handleCancel for the denied code: in the login flow it fails the
    * login and sends a report, and otherwise it only clears the shared flag.
    */
   public void handleDenied() {
      if (LoginManager.getInstance().getAppConfig().isLoginFlow()) {
         this.resolveText(0.58786917F, -1509744679937600877L, true);
         LoginManager.getInstance().failLogin(Decryptor.decrypt(new byte[]{}, new byte[]{}));
         HttpRequest.create(Decryptor.decrypt(new byte[]{}, new byte[]{})).param(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{})).send();
      } else {
         BooleanState.getInstance().setValue(false);
      }

   }
}
