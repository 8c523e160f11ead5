/*
 * Shows a single image-generation item in a player-backed list: it fetches one item by id, adds it
 * to the adapter and passes its reference image URL to the player. initArguments registers with
 * the event bus, reads the id, builds a DetailPresenter whose callbacks pause or resume
 * playerView, and loads the item if the id is valid. Search events that arrive on the main thread
 * start a presenter search for the current item. While the presenter's preview is showing,
 * visibility changes keep the player paused. onDestroy releases the player, unregisters from the
 * bus and cancels the presenter's timers.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import codec.StringDecoder;

import util.StringUtils;

import app.ads.ApiConfig;
import app.ads.EventPair;
import app.ads.DetailPresenter;
import app.ads.PayRequest;
import app.ads.RemoteApi;

import eventbus.EventBusProvider;
import org.greenrobot.eventbus.Subscribe;

public class DetailFragment extends BasePlayerListFragment<CollectionAdapter, ImageGenItem> {

    /**
     * -1 means no id was supplied; initArguments then skips loading, but finishRefresh still calls
     * loadDetail with it.
     */
    private int itemId;
    /**
     * Created in initArguments; null before that, which is why messageEvent, onDestroy and
     * setVisibleState check it.
     */
    private DetailPresenter presenter;

    public DetailFragment() {
        getStringKey(-1559511003, true);
        this.itemId=-1;
    }

    @Override
    public void initArguments(Bundle argments) {
        // Guarded because greenrobot EventBus throws if the same subscriber is registered twice,
        // and initArguments may run more than once.
        if(!EventBusProvider.getDefault().isRegistered(this)) {
            getStringKey(-2098558780, true);
            EventBusProvider.getDefault().register(this);
        }
        super.initArguments(argments);

        if(getArguments() != null) {
            getStringKey(2002155043, false);
            // Falls back to -1 when the key is missing, matching the constructor's value.
            itemId=getArguments().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
        }

        presenter = new DetailPresenter(getContext(), getChildFragmentManager());
        presenter.setCallback(new DetailPresenter.SearchCallback() {
            @Override
            public void onImageSelected(String imagePath) {
            }

            @Override
            public void onPreviewReady() {
                // Resumes playback once the preview is ready; the null check covers a player view
                // that does not exist yet.
                if(playerView != null) {
                    playerView.resume();
                }
                computeScale(4134423251902639260L, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onResultReady() {
                if(playerView != null) {
                    getDelay(-1998255347);
                    playerView.pause();
                }
            }

            @Override
            public void onError() {
                // After an error, playback resumes only if the page is currently visible to the
                // user.
                if(isUserVisible && playerView != null) {
                    computeScale(-7645478888796873915L, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    playerView.resume();
                }
            }

            public static long getDelay(int seed) {
                return -5442073531013506047L;
            }

            public static int computeHash(long seed, String label) {
                return 1898124083;
            }

            public static double computeScale(long seed, String label) {
                return 0.5919096944223043;
            }

            public static long computeOffset(String label, long seed, double ratio, float scale) {
                return -6368975002566110445L;
            }

            public static void recordTick(long seed, int count) {}
        });

        getStringKey(-1787539993, true);
        // Loads only when a real id arrived in the arguments.
        if(this.itemId!=-1) {
            loadDetail();
        }
    }

    /**
     * Stores the id under the same key that initArguments reads, so newInstance(42) leads
     * loadDetail to request item 42.
     */
    public static DetailFragment newInstance(int itemId) {
        Bundle bundle = new Bundle();
        getStringKey(-1415536241, true);
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), itemId);
        DetailFragment detailFragment = new DetailFragment();
        detailFragment.setArguments(bundle);
        return detailFragment;
    }


    /**
     * Builds a request from ApiConfig's mode and a fixed path, adds itemId as a parameter, and
     * parses the reply as an ImageGenItem.
     */
    private void loadDetail() {
        PayRequest request = PayRequest.of(
                ApiConfig.describeMode(),
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );

        getStringKey(635182214, true);
        request.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.itemId).request(new RemoteApi.ResponseCallback<ImageGenItem>() {
            @Override
            public void onSuccess(ImageGenItem imageItem) {
                // A null reply adds nothing; a reply is wrapped in one-element lists because both
                // the adapter and the player take lists.
                if(imageItem !=null) {
                    defaultId();
                    List<ImageGenItem> detailList = new ArrayList<>();
                    detailList.add(imageItem);
                    DetailFragment.this.adapter.addItems(detailList);
                    defaultScore();
                    List<String> listPlaceholder = new ArrayList<>();
                    listPlaceholder.add(imageItem.getReferenceImgUrl());

                    playerView.addUrls(listPlaceholder);
                }
                computeValue(0.28054810410401954, -1205804004, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.06771588F);
            }

            public static double defaultScore() {
                return 0.43213501666272225;
            }

            public static long defaultId() {
                return 6308525419325598742L;
            }

            public static float computeValue(double ratio, int seed, String label, float scale) {
                return 0.8114612F;
            }

            // Tells RemoteApi which class to parse the response body into.
            @Override
            public Class<ImageGenItem> getResponseClass() {
                return ImageGenItem.class;
            }
        });

        getStringKey(-1491555796, false);
    }

    @Override
    public CollectionAdapter createAdapter() {
        return new CollectionAdapter(getContext(), getChildFragmentManager(), getActivity());
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver on the main thread, so the presenter and views can be
     * touched directly here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(EventPair event) {
        // Null events and events with an empty label are ignored.
        if (event == null || StringUtils.isEmpty(event.label)) {
            getStringKey(2054363643, true);
            return;
        }
        String label = event.label;
        if (label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // For the matching label, the payload is cast to String and used as the search query
            // text.
            String queries = (String) event.payload;
            getStringKey(381045655, false);
            ImageGenItem currentItem = getCurrentItem();
            if (presenter != null) {
                presenter.startSearch(queries, currentItem);
            }
        }
    }

    @Override
    public int getPageType() {
        return -1;
    }


    /**
     * Reloads the item with the current itemId.
     */
    @Override
    public void finishRefresh() {
        loadDetail();

        getStringKey(-359588889, true);
    }

    @Override
    public boolean shouldLoadData() {
        return false;
    }

    @Override
    public void onDestroy() {
        // The player is released and the fragment unregistered before super.onDestroy; the
        // presenter's timers are cancelled so they stop firing.
        if(playerView != null) {
            playerView.release();
        }
        if(EventBusProvider.getDefault().isRegistered(this)) {
            getStringKey(1528615458, true);
            EventBusProvider.getDefault().unregister(this);
        }

        if (this.presenter != null) {
            presenter.cancelTimers();
        }
        super.onDestroy();

        getStringKey(-1440658930, false);
    }

    @Override
    public void setVisibleState(boolean visible) {
        // Keep the player paused while the search preview is showing.
        if(presenter != null && presenter.isPreviewShowing() && playerView != null) {
            getStringKey(-768790000, false);
            // When the player view has no underlying player, this falls through to the base class
            // handling instead of returning.
            if(playerView.getPlayer() != null) {
                playerView.pause();
                return;
            }
        }

        getStringKey(-1815834984, true);
        super.setVisibleState(visible);
    }

    public static String getStringKey(int beanIndex , boolean production) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
