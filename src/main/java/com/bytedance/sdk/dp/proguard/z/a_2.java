/*
 * Tracks like and unlike requests for items keyed by a string id, through one shared instance
 * returned by a(). Each public request method first checks and sets a pending flag in map b, so a
 * repeat call for the same id is dropped until the response arrives. It then updates the like
 * state held by l.a() ahead of the reply, builds an m request, and passes it to
 * com.bytedance.sdk.dp.proguard.e.a_2.a. The response callbacks clear the flag and cache the
 * returned z model in map c. On failure they also roll back l's state, and in every case they post
 * a k event carrying success, direction and model.
 */
package com.bytedance.sdk.dp.proguard.z;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.proguard.at.l;
import com.bytedance.sdk.dp.proguard.at.v;
import com.bytedance.sdk.dp.proguard.az.z;
import com.bytedance.sdk.dp.proguard.ba.k;
import com.bytedance.sdk.dp.proguard.bc.c;
import com.bytedance.sdk.dp.proguard.g.m;
import com.bytedance.sdk.dp.proguard.h.n;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.NetworkUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class a_2 {
    /**
     * Created lazily by a(); volatile so the double-checked locking there never hands out a partly
     * built instance.
     */
    private static volatile a_2 a;
    /**
     * Pending flags per id: an entry exists while a request for that id awaits its response, and
     * e() removes it. A concurrent map lets callers and response callbacks read and write it
     * without a lock.
     */
    private final Map<String, Boolean> b = new ConcurrentHashMap<>();
    /**
     * Cache of the latest z model per id, keyed by model.j(); a later put for the same id replaces
     * the earlier model.
     */
    private final Map<String, z> c = new ConcurrentHashMap<>();

    private a_2() {
    }

    /**
     * Unlike request: l.a().b(id) is applied before sending, and the failure callback for
     * like=false reverts it with l.a().a(id).
     */
    public void b(long groupId, String id, int actionType, String source) {
        // A second call while the first is pending returns here; empty ids never count as pending,
        // so they are not deduplicated.
        if (c(id)) return;
        d(id);
        l.a().b(id);
        m request = m.a()
                .b(source)
                .a(groupId)
                .a(id)
                .a(actionType);
        a(false, request);
    }

    /**
     * True only when a flag is stored for a non-empty id; null, empty or unknown ids give false.
     */
    public boolean c(String id) {
        if (TextUtils.isEmpty(id)) return false;
        Boolean value = b.get(id);
        return value != null && value;
    }

    public void d(String id) {
        // Null or empty ids are never flagged, which is why c() can never return true for them.
        if (TextUtils.isEmpty(id)) return;
        b.put(id, true);
    }

    public void e(String id) {
        if (TextUtils.isEmpty(id)) return;
        // Called first in every response callback so the id accepts new requests once its reply
        // has arrived.
        b.remove(id);
    }

    /**
     * Double-checked locking: the unsynchronized read skips the lock once the instance exists, and
     * the second check stops two threads from both constructing it.
     */
    public static a_2 a() {
        if (a == null) {
            synchronized (a_2.class) {
                if (a == null) {
                    a = new a_2();
                }
            }
        }
        return a;
    }

    public boolean b(String id) {
        // Answers from l's state, not from this class's maps, so it reflects the change applied
        // before the request was sent.
        return l.a().c(id);
    }

    private void b(Context context, boolean cancel) {
        String message = cancel ? "" : "";
        // A null context falls back to InnerManager.getContext().
        v.a(context != null ? context : InnerManager.getContext(), message);
    }

    /**
     * 存入点赞数据到内存
     */
    public void a(z model) {
        // Models that are null or have an empty j() are skipped, so the failure path may pass null
        // here without effect.
        if (model != null && !TextUtils.isEmpty(model.j())) {
            c.put(model.j(), model);
        }
    }

    @Nullable
    public z a(String id) {
        // Returns null for an empty id and for any id not yet cached.
        if (!TextUtils.isEmpty(id)) {
            return c.get(id);
        }
        return null;
    }

    /**
     * Like request without a callback: l.a().a(id) is applied up front and reverted with
     * l.a().b(id) if the request fails.
     */
    public void a(long groupId, String id, int actionType, String source) {
        if (c(id)) return;
        d(id);
        l.a().a(id);
        m request = m.a()
                .b(source)
                .a(groupId)
                .a(id)
                .a(actionType);
        a(true, request);
    }

    /**
     * @param callback 点赞结果回调
     */
    public void a(long groupId, String id, int actionType, String source, b callback) {
        // Same dedup and optimistic update as the other like method. The callback gets
        // likeResult.h() on success and the error code on failure, and it may be null.
        if (c(id)) return;
        d(id);
        l.a().a(id);
        m request = m.a()
                .b(source)
                .a(groupId)
                .a(id)
                .a(actionType);
        a(true, request, callback);
    }

    /**
     * Response handling for requests sent without a callback.
     */
    private void a(boolean like, m request) {
        com.bytedance.sdk.dp.proguard.e.a_2.a(like, request, new c<n>() {
            @Override
            public void a(n likeResult) {
                a_2.this.e(request.b);

                com.bytedance.sdk.dp.proguard.az.m responseData = likeResult.g();
                // On success the cached model is replaced with the one from the response before
                // the event below reads it back by id.
                a_2.this.a(responseData.a());

                // a(true) marks success and b(!like) carries the direction inverted: a like posts
                // b(false), an unlike posts b(true).
                new k().a(true).b(!like)
                        .a(request.b)
                        .a(a_2.this.a(request.b))
                        .g();
            }

            @Override
            public void a(int code, String message, @Nullable n likeResult) {
                a_2.this.e(request.b);
                // Reverses the earlier optimistic step: a failed like was applied with l.a().a, so
                // it is undone with l.a().b, and a failed unlike the other way.
                if (like) {
                    l.a().b(request.b);
                } else {
                    l.a().a(request.b);
                }
                // The like flag is passed as the cancel argument, with a null context so b() uses
                // InnerManager's.
                a_2.this.b(null, like);

                // Prefers a model from the failure response, falls back to the cached one, then
                // sets its flag to !like; for example, a failed like sets a(false) before
                // recaching it.
                z model = null;
                if (likeResult != null && likeResult.g() != null) {
                    model = likeResult.g().a();
                }
                if (model == null) {
                    model = a_2.this.a(request.b);
                }
                if (model != null) {
                    model.a(!like);
                }

                a_2.this.a(model);

                new k().a(false).b(!like)
                        .a(request.b)
                        .a(model)
                        .g();
            }
        });
    }

    /**
     * Callback variant. Unlike the other variant, on success it also sets the cached model's flag
     * to the requested state.
     */
    private void a(boolean like, m request, b callback) {
        com.bytedance.sdk.dp.proguard.e.a_2.a(like, request, new c<n>() {
            @Override
            public void a(n likeResult) {
                a_2.this.e(request.b);

                com.bytedance.sdk.dp.proguard.az.m responseData = likeResult.g();
                a_2.this.a(responseData.a());

                // The callback is told before the model flag is changed and the event is posted.
                if (callback != null) {
                    callback.a(likeResult.h());
                }

                z model = a_2.this.a(request.b);
                if (model != null) {
                    model.a(like);
                }

                new k().a(true).b(!like)
                        .a(request.b)
                        .a(model)
                        .g();
            }

            @Override
            public void a(int code, String message, @Nullable n likeResult) {
                a_2.this.e(request.b);
                if (like) {
                    l.a().b(request.b);
                } else {
                    l.a().a(request.b);
                }

                // The callback receives the server code as given in both branches, 11 included.
                if (code == 11) {
                    if (callback != null) {
                        callback.a(11);
                    }
                } else {
                    if (callback != null) {
                        callback.a(code);
                    }
                }

                z model = null;
                if (likeResult != null && likeResult.g() != null) {
                    model = likeResult.g().a();
                }
                if (model == null) {
                    model = a_2.this.a(request.b);
                }
                if (model != null) {
                    model.a(!like);
                }

                a_2.this.a(model);

                new k().a(false).b(!like)
                        .a(request.b)
                        .a(model)
                        .g();
            }
        });
    }

    /**
     * Returns false while the network is active. Otherwise it runs b(context, cancel) and returns
     * true, so true means the offline path ran.
     */
    public boolean a(@Nullable Context context, boolean cancel) {
        if (NetworkUtils.isActive(InnerManager.getContext())) {
            return false;
        }
        b(context, cancel);
        return true;
    }
}
