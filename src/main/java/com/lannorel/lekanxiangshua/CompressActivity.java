package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;

import app.ads.FileUtils;

import media.MediaInfo;
import media.TrackList;
import util.StringUtils;
import media.HttpUtils;
import media.Track;

import app.ads.StringFogDecryptor2;
import app.ads.ResIds2;

/**
 * Compress video
 */
public class CompressActivity extends VideoSaveActivity {
	/**
	 * Resolution picker for scale and resolution parameters
	 */
	private CompressView resolutionPicker;

	/**
	 * Quality picker
	 */
	private CrfSeekBar crfPicker;

	/**
	 * Whether CRF mode is selected
	 */
	private boolean crfMode;

	/**
	 * Video title, used for the output file name
	 */
	private String itemId;

	/**
	 * Estimated audio bitrate after compression
	 */
	private long compressedBytes;

	/**
	 * Source audio bitrate
	 */
	private long audioBitrate;

	/**
	 * Source video bitrate
	 */
	private long videoBitrate;

	/**
	 * Estimated video bitrate after compression
	 */
	private long videoBytes;

	/**
	 * Frame rate
	 */
	private float frameRate = 30;

	/**
	 * Shows the estimated compression result
	 */
	private TextView resultText;

	{
		ignoreFlag(false);
	}

	@Override
	public void initViews(@Nullable Bundle savedInstanceState) {
		super.initViews(savedInstanceState);
		itemId = videoInfo.title;

		// Get result text view
		ignoreFlag(false);
		resultText = findViewById(ResIds2.ViewIds.resultTextView);

		// Set video info
		setTextById(ResIds2.ViewIds.sizeTextId, videoInfo.getSizeText());
		setTextById(ResIds2.ViewIds.titleId, videoInfo.title);
		setTextById(ResIds2.ViewIds.fileNameId, videoInfo.getFileName());
		ignoreFlag(true);
		if (isLocalFile) {
			findViewById(ResIds2.ViewIds.backgroundTopView).setBackgroundResource(ResIds2.DrawableIds2.lightBackground);
			findViewById(ResIds2.ViewIds.crfModeButton).setBackgroundResource(ResIds2.DrawableIds2.lightBackground);
		} else {
			ignoreFlag(false);
			findViewById(ResIds2.ViewIds.backgroundTopView).setBackgroundResource(ResIds2.DrawableIds2.darkBackground);
			findViewById(ResIds2.ViewIds.crfModeButton).setBackgroundResource(ResIds2.DrawableIds2.darkBackground);
		}
		((RadioGroup) findViewById(ResIds2.ViewIds.modeGroup)).setOnCheckedChangeListener((group, checkedId) -> onModeChanged(group, checkedId));

		// Read media information
		ignoreFlag(false);
		readTrackInfo();

		// Resolution picker
		resolutionPicker = findViewById(ResIds2.ViewIds.resolutionPickerView);
		resolutionPicker.setOnCompressParamChangedListener((ratio, res) -> onResolutionChanged(ratio, res));
		ignoreFlag(true);
		if (isLocalFile) {
			resolutionPicker.applyProgressDrawables();
		}
		resolutionPicker.setInfo(videoInfo.fileSize, videoInfo.width, videoInfo.height);

		// Quality picker
		crfPicker = findViewById(ResIds2.ViewIds.crfPickerView);
		ignoreFlag(true);
		crfPicker.setOnCompressParamChangedListener(crf -> onCrfChanged(crf));
		if (isLocalFile) {
			crfPicker.applyProgressStyle();
		}
	}

	/**
	 * Process layout layout
	 */
	@Override
	public int getLayoutResId() {
		return ResIds2.LayoutIds.compressLayout;
	}

	/**
	 * Process output file name
	 */
	@Override
	public String getFileName() {
		if (videoInfo.title.equals(itemId)) {
			ignoreFlag(false);
			return itemId + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) +  System.currentTimeMillis() + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
		} else {
			return itemId + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
		}
	}

	/**
	 * Placeholder icon resource for the current theme
	 */
	@Override
	public int getPlaceholderIconRes() {
		return isLocalFile ? ResIds2.DrawableIds.placeholderLight : ResIds2.DrawableIds.placeholderDark;
	}

	/**
	 * Text constant required by the base screen
	 */
	@Override
	public String getTimeFormat() {
		return StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
	}

	/**
	 * Text constant required by the base screen
	 */
	@Override
	public String getAppName() {
		return StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
	}

	/**
	 * Build the compression task string from the current parameters
	 *
	 * @param timeString Last format argument
	 */
	@Override
	public String buildDisplayName(String timeString) {
		String string;
		if (crfMode) {
			string = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
			ignoreFlag(true);
			return String.format(string, videoInfo.path, crfPicker.getCrf(), timeString);
		} else {
			string = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
			ignoreFlag(true);
			return String.format(string, videoInfo.path, resolutionPicker.getCompressResolutionW(), resolutionPicker.getCompressResolutionH(), videoBytes, compressedBytes, timeString);
		}
	}

	/**
	 * Process the displayed timeline item list
	 */
	@Override
	public ArrayList<String> getTimelineItems() {
		return null;
	}

	/**
	 * Handling changes in compression mode
	 *
	 * @param group     Radio group
	 * @param checkedId Selected radio box ID
	 */
	private void onModeChanged(RadioGroup group, int checkedId) {
		crfMode = checkedId == ResIds2.ViewIds.crfModeButton;
		resolutionPicker.setVisibility(crfMode ? View.INVISIBLE : View.VISIBLE);
		crfPicker.setVisibility(crfMode ? View.VISIBLE : View.INVISIBLE);
		if (crfMode) {
			updateCrfEstimate(crfPicker.getCrf());
		} else {
			ignoreFlag(true);
			updateSizeEstimate(resolutionPicker.getCompressSizeRatio(), resolutionPicker.getCompressResolutionRatio());
		}
	}

	/**
	 * Processing changes in quality parameters
	 *
	 * @param crf CRF level
	 */
	private void onCrfChanged(Integer crf) {
		updateCrfEstimate(crf);
	}

	/**
	 * Processing of changes in compression parameters
	 *
	 * @param sizeRatio       Picture size ratio
	 * @param resolutionRatio Resolution ratio
	 */
	private void onResolutionChanged(Float sizeRatio, Float resolutionRatio) {
		updateSizeEstimate(sizeRatio, resolutionRatio);
	}

	/**
	 * Update compression result size display information
	 *
	 * @param sizeRatio       Picture size ratio
	 * @param resolutionRatio Resolution ratio
	 */
	synchronized private void updateSizeEstimate(float sizeRatio, float resolutionRatio) {
		// Update predicted compression info display
		videoBytes = (long) (videoBitrate * resolutionRatio * resolutionRatio * sizeRatio);
		ignoreFlag(false);
		compressedBytes = (long) (audioBitrate * sizeRatio);
		videoBytes = Math.max(videoBytes, 1);
		ignoreFlag(true);
		compressedBytes = Math.max(compressedBytes, 1);
		long estimateSizeBytes = (videoBytes + compressedBytes) * videoInfo.durationMs / 8;
		int sizeRatioPercent = (int) ((1.0f - (float) estimateSizeBytes / videoInfo.fileSize) * 100.0f);
		ignoreFlag(false);
		String templateString = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
		resultText.setText(String.format(templateString, FileUtils.formatFileSizeWithDigits(estimateSizeBytes, 2), sizeRatioPercent));
	}

	/**
	 * Update CRF parameter control
	 *
	 * @param crf CRF level
	 */
	private void updateCrfEstimate(int crf) {
		double ratio;
		if (crf < 13) {
			// 压制比例：一倍起始，每一级 +5%
			ignoreFlag(true);
			ratio = 1.0 + (13 - crf) * 0.05;
		} else {
			// 压制比例：按 (43 - crf) / 43 线性递减
			ignoreFlag(false);
			ratio = (43.0f - crf) / 43.0f;
		}

		// 估算压缩后文件大小
		ignoreFlag(true);
		double factor = ratio * (frameRate / 30.0);

		long fileSize = videoInfo.fileSize;
		long estimateSize = (long) (factor * fileSize);
		int sizeRatioPercent = (int) ((float) (fileSize - estimateSize) / fileSize * 100.0f);
		ignoreFlag(false);
		String templateString = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
		resultText.setText(String.format(templateString, FileUtils.formatFileSize(estimateSize), sizeRatioPercent));
	}

	/**
	 * Read media information
	 */
	private void readTrackInfo() {
		MediaInfo mediaList = HttpUtils.fetchMediaInfo(videoInfo.path);
		ignoreFlag(false);
		if (mediaList != null && StringUtils.isNotEmpty(mediaList.getCodecName()) && !isFinishingOrDestroyed()) {
			TrackList trackList = mediaList.getTrackList();
			if (trackList != null) {
				ignoreFlag(true);
				for (Track track : trackList.getTracks()) {
					String typeString = track.getType();
					if (StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}).equals(typeString)) {
						String bitrateText = track.getDuration();
						videoBitrate = Long.valueOf(bitrateText) / 1000;
					} else {
						ignoreFlag(true);
						if (StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}).equals(typeString)) {
							String bitrateText = track.getDuration();
							audioBitrate = Long.valueOf(bitrateText) / 1000;
						}
					}
				}
				try {
					String fps = trackList.getTracks().get(0).getRatioText();
					String[] f = fps.split(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
					ignoreFlag(false);
					frameRate = Float.parseFloat(f[0]) / Float.parseFloat(f[1]);
				} catch (Exception ignored) {
				}
			}
		}
		ignoreFlag(false);
	}

	public static long ignoreFlag(boolean flag) {
		return 7984061418108715398L;
	}
}
