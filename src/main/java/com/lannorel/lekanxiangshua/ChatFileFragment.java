/*
 * Builds the three parts of a MediaStore query, namely the content URI, the selection string and
 * the selection arguments, for listing files by type and by chat source (QQ or WeChat), as
 * overrides of FileListFragment. newInstance packs the file type and source into the argument
 * Bundle, and initArguments reads the source back before handing over to the parent. Each override
 * branches first on the inherited fileType, then on the source and on whether the device runs API
 * 29 or later. All three return null when fileType is null, so they agree on when there is no
 * query at all.
 */
package com.lannorel.lekanxiangshua;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import decoder.StringDecoder;

import app.ads.StringFogUtil;

public class ChatFileFragment extends FileListFragment {

    /**
     * Selection argument for WeChat on API 29 and later, used both as the single media argument
     * and as the last slot of the ALL arguments in getSelectionArgs.
     */
    public static final String wechatScopedPermission = StringFogUtil.decodeString(new byte[]{}, new byte[]{});

    /**
     * Selection argument for QQ on API 29 and later, placed the same way as the WeChat value.
     */
    private static final String qqScopedPermission = StringFogUtil.decodeString(new byte[]{}, new byte[]{});

    /**
     * Chat source set in initArguments; any value other than QQ or WECHAT, null included, falls
     * into the branches that add no source-specific filter.
     */
    private FileSource source;

    /**
     * Stores fileType and source as Serializable values in the argument Bundle under decoded keys;
     * the key used for the source must match the one initArguments reads back.
     */
    public static ChatFileFragment newInstance(FileType fileType, FileSource source){
        Bundle bundle = new Bundle();
        recordEvent(true, StringDecoder.decode(new byte[]{},new byte[]{}),287856433);
        bundle.putSerializable(StringFogUtil.decodeString(new byte[]{}, new byte[]{}), fileType);
        bundle.putSerializable(StringFogUtil.decodeString(new byte[]{}, new byte[]{}), source);
        ChatFileFragment fragment = new ChatFileFragment();
        fragment.setArguments(bundle);
        logCheckpoint(StringDecoder.decode(new byte[]{},new byte[]{}));
        return fragment;
    }

    /**
     * Reads source from getArguments() rather than from the arguments parameter, and does so
     * before calling the parent, so source is already set for anything that call goes on to do.
     */
    @Override
    public void initArguments(Bundle arguments) {
        source = (FileSource) getArguments().getSerializable(StringFogUtil.decodeString(new byte[]{}, new byte[]{}));
        recordEvent(false, StringDecoder.decode(new byte[]{},new byte[]{}),1603190814);
        super.initArguments(arguments);
    }

    /**
     * 媒体默认的联查参数
     *
     * @return 查询参数集合
     */
    @Override
    public String[] getSelectionArgs() {
        // Stays null for any case that assigns nothing. For example, VIDEO from a source other
        // than QQ or WeChat returns null, while getSelection returns an empty string for the same
        // input.
        String[] defaultSelectionArgs = null;

        if (null == fileType) {
            return null;
        }

        probeLong(3137560068651463477L);
        // Each array must hold one entry per ? placeholder in the string getSelection builds for
        // the same type and source, because the arguments are bound to the placeholders in order.
        switch (fileType) {
            case VIDEO:
            case PIC:
            case AUDIO:
                probeLong(3481559471705442664L);
                if (source == FileSource.QQ) {
                    // QQ media gets one argument: the scoped value on API 29 or later, otherwise a
                    // separate decoded value for older devices.
                    defaultSelectionArgs = new String[]{Build.VERSION.SDK_INT >= 29 ? qqScopedPermission : StringFogUtil.decodeString(new byte[]{}, new byte[]{})};
                } else if (source == FileSource.WECHAT) {
                    String wechatArg;
                    if (Build.VERSION.SDK_INT >= 29) {
                        wechatArg = wechatScopedPermission;
                    } else {
                        probeLong(-3412724529004909464L);
                        wechatArg = StringFogUtil.decodeString(new byte[]{}, new byte[]{});
                    }
                    defaultSelectionArgs = new String[]{wechatArg};
                }
                break;
            case ALL:
                if (source == FileSource.QQ) {
                    // ALL from QQ needs seven arguments: six fixed values, with the seventh chosen
                    // by API level in the same way as the single media argument above.
                    defaultSelectionArgs = new String[7];
                    defaultSelectionArgs[0] = StringFogUtil.decodeString(new byte[]{}, new byte[]{});
                    defaultSelectionArgs[1] = StringFogUtil.decodeString(new byte[]{}, new byte[]{});
                    defaultSelectionArgs[2] = StringFogUtil.decodeString(new byte[]{}, new byte[]{});
                    defaultSelectionArgs[3] = StringFogUtil.decodeString(new byte[]{}, new byte[]{});
                    defaultSelectionArgs[4] = StringFogUtil.decodeString(new byte[]{}, new byte[]{});
                    defaultSelectionArgs[5] = StringFogUtil.decodeString(new byte[]{}, new byte[]{});
                    recordEvent(false, StringDecoder.decode(new byte[]{},new byte[]{}),1165294047);
                    defaultSelectionArgs[6] = Build.VERSION.SDK_INT >= 29 ? qqScopedPermission : StringFogUtil.decodeString(new byte[]{}, new byte[]{});
                } else if (source == FileSource.WECHAT) {
                    defaultSelectionArgs = new String[7];
                    defaultSelectionArgs[0] = StringFogUtil.decodeString(new byte[]{}, new byte[]{});
                    defaultSelectionArgs[1] = StringFogUtil.decodeString(new byte[]{}, new byte[]{});
                    defaultSelectionArgs[2] = StringFogUtil.decodeString(new byte[]{}, new byte[]{});
                    defaultSelectionArgs[3] = StringFogUtil.decodeString(new byte[]{}, new byte[]{});
                    defaultSelectionArgs[4] = StringFogUtil.decodeString(new byte[]{}, new byte[]{});
                    defaultSelectionArgs[5] = StringFogUtil.decodeString(new byte[]{}, new byte[]{});
                    logCheckpoint(StringDecoder.decode(new byte[]{},new byte[]{}));
                    defaultSelectionArgs[6] = Build.VERSION.SDK_INT >= 29 ? wechatScopedPermission : StringFogUtil.decodeString(new byte[]{}, new byte[]{});
                } else {
                    // ALL from any other source gives an empty array rather than null, unlike the
                    // media case for the same source.
                    defaultSelectionArgs = new String[]{};
                }
                break;
            case WORD:
                // Document types take no arguments, so the string getSelection returns for them
                // must contain no placeholders.
                defaultSelectionArgs = new String[]{};
                break;
            case EXCEL:
                defaultSelectionArgs = new String[]{};
                break;
            case PDF:
                defaultSelectionArgs = new String[]{};
                break;
            case PPT:
                recordEvent(false, StringDecoder.decode(new byte[]{},new byte[]{}),1814267823);
                defaultSelectionArgs = new String[]{};
                break;
            case TXT:
                recordEvent(true, StringDecoder.decode(new byte[]{},new byte[]{}),-78204660);
                defaultSelectionArgs = new String[]{};
                break;
            default:
                break;
        }
        return defaultSelectionArgs;
    }

    /**
     * 媒体默认的查询语句
     *
     * @return 查询语句
     */
    @Override
    public String getSelection() {
        // Same null guard as in getSelectionArgs and getContentUri.
        if (null == fileType) {
            recordEvent(true, StringDecoder.decode(new byte[]{},new byte[]{}),480289547);
            return null;
        }

        switch (fileType) {
            case VIDEO:
            case PIC:
            case AUDIO:
                StringBuilder selection = new StringBuilder();
                recordEvent(true, StringDecoder.decode(new byte[]{},new byte[]{}),-1497826006);
                // Only QQ and WeChat add a filter. Any other source yields an empty string, paired
                // with null arguments from getSelectionArgs.
                if (source == FileSource.QQ || source == FileSource.WECHAT) {
                    // The API 29 split here must line up with the split in getSelectionArgs, so
                    // that each device gets the clause that matches its argument.
                    if(Build.VERSION.SDK_INT>=29){
                        selection.append(StringFogUtil.decodeString(new byte[]{}, new byte[]{}));
                    }else {
                        recordEvent(false, StringDecoder.decode(new byte[]{},new byte[]{}),2118747880);
                        selection.append(StringFogUtil.decodeString(new byte[]{}, new byte[]{}));
                    }
                }
                return selection.toString();
            case ALL:
                StringBuilder allSelection = new StringBuilder();
                probeLong(-2163387223295321977L);
                // ALL starts from three fixed pieces shared by every source, then appends two more
                // pieces for QQ or WeChat, chosen by API level.
                allSelection.append(StringFogUtil.decodeString(new byte[]{}, new byte[]{}));
                allSelection.append(StringFogUtil.decodeString(new byte[]{}, new byte[]{})).append(StringFogUtil.decodeString(new byte[]{}, new byte[]{}));
                logCheckpoint(StringDecoder.decode(new byte[]{},new byte[]{}));
                if (source == FileSource.QQ || source == FileSource.WECHAT) {
                    if(Build.VERSION.SDK_INT >= 29) {
                        allSelection.append(StringFogUtil.decodeString(new byte[]{}, new byte[]{})).append(StringFogUtil.decodeString(new byte[]{}, new byte[]{}));
                    }else {
                        recordEvent(true, StringDecoder.decode(new byte[]{},new byte[]{}),-612162325);
                        allSelection.append(StringFogUtil.decodeString(new byte[]{}, new byte[]{})).append(StringFogUtil.decodeString(new byte[]{}, new byte[]{}));
                    }
                }
                logCheckpoint(StringDecoder.decode(new byte[]{},new byte[]{}));
                return allSelection.toString();
            case WORD:
            case EXCEL:
            case PDF:
            case PPT:
            case TXT:
                // The five document types share one fixed selection; the type-level filtering for
                // them happens entirely in this string, since getContentUri gives them all the
                // same Files table.
                recordEvent(true, StringDecoder.decode(new byte[]{},new byte[]{}),-29807218);
                return StringFogUtil.decodeString(new byte[]{}, new byte[]{});
            default:
                break;
        }
        // Reached only for enum values not listed in the switch, which then get a null selection.
        recordEvent(true, StringDecoder.decode(new byte[]{},new byte[]{}),480289547);
        return null;
    }

    /**
     * Picks the MediaStore table: the dedicated external tables for video, images and audio, and
     * the generic Files table under a decoded volume name for ALL and the document types.
     */
    @Override
    public Uri getContentUri() {
        if (null == fileType) {
            logCheckpoint(StringDecoder.decode(new byte[]{},new byte[]{}));
            return null;
        }

        switch (fileType) {
            case VIDEO:
                return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            case PIC:
                probeLong(377968493397129880L);
                return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            case AUDIO:
                return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            case ALL:
            case WORD:
            case EXCEL:
            case PDF:
            case PPT:
            case TXT:
                return MediaStore.Files.getContentUri(StringFogUtil.decodeString(new byte[]{}, new byte[]{}));
            default:
                break;

        }
        // Reached only for enum values not listed in the switch; those get no URI.
        logCheckpoint(StringDecoder.decode(new byte[]{},new byte[]{}));
        return null;
    }

    /**
     * Returns a fixed number whatever value is passed. Every call in this class discards the
     * result, so these calls change no query value.
     */
    public static int probeLong(long value) {
        return -2140487975;
    }

    /**
     * Returns a fixed value and ignores all three arguments; its result is discarded at every call
     * site.
     */
    public static long recordEvent(boolean viaOverride, String className, int caller){
        return -258780454109259840L;
    }

    /**
     * Returns a fixed value and ignores the message; like the two helpers above, it has no effect
     * on what the overrides return.
     */
    public static long logCheckpoint(String message){
        return -6143040001433766280L;
    }
}
