/*
 * Initializer hook for the video answer module; initialization does nothing.
 */
package clib.core.video_answer.sdk;

import app.media.AppConfig;

import vch.qqf.common.QfqBaseInitializer;

public class VideoAnswerInitializer extends QfqBaseInitializer<Void> {
    @Override
    public void onInitialize(AppConfig config) {
    }
}
