/*
 * Lists documents from a content provider in a RecyclerView and lets the user select, select all
 * and delete them. On the first onResume, enableLoading calls startLoader, which runs a
 * CursorLoader built by createLoader from the subclass's URI and selection. onLoadFinished turns
 * the rows into FileItem2 objects on an IO thread, then closes the cursor, destroys the loader,
 * hands the items to the adapter and toggles the empty view. fileItems and selectedItems are
 * shared by the click handler and the background tasks for select-all, clear and delete. The host
 * activity hears about select-all state and deleted file types through FileSelectListener.
 * initArguments must run before any load, because it binds the views and creates the adapter that
 * later steps use.
 */
package com.lannorel.lekanxiangshua;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import codec.StringDecoder;

import util.DateUtils2;
import util.FileUtils;
import util.ListUtils;
import static app.ads.FileUtils.formatFileSizeWithDigits;
import util.StringUtils;
import util.DensityUtils;
import util.UriUtils;

import app.ads.ResIds;
import app.ads.StringFogUtil;
import app.ads.ToastHelper;

/**
 * Subclasses decide what is listed by supplying the content URI, selection and selection
 * arguments. Everything else here is shared: the query, item building, selection and deletion.
 */
public abstract class FileListFragment extends BaseSortFragment {
	/**
	 * These MIME constants are checked only when the fragment's own fileType is null or ALL. In
	 * that case a row's MIME type picks the item's type, and EXCEL_MIME and XLSX_MIME both map to
	 * FileType.EXCEL.
	 */
	public static final String WORD_MIME = StringFogUtil.decodeString(new byte[]{}, new byte[]{});
	public static final String EXCEL_MIME = StringFogUtil.decodeString(new byte[]{}, new byte[]{});
	public static final String XLSX_MIME = StringFogUtil.decodeString(new byte[]{}, new byte[]{});
	public static final String PPT_MIME = StringFogUtil.decodeString(new byte[]{}, new byte[]{});
	public static final String PDF_MIME = StringFogUtil.decodeString(new byte[]{}, new byte[]{});
	public static final String TXT_MIME = StringFogUtil.decodeString(new byte[]{},
			new byte[]{});

	private RecyclerView recyclerView;
	private TextView emptyView;
	private FileListAdapter adapter;
	/**
	 * Holds the built list shown by the adapter. buildItemsFromCursor clears and refills the same
	 * list on every load, and deletion removes entries from it in the background.
	 */
	private List<FileItem2> fileItems;
	/**
	 * Created lazily. It holds the same FileItem2 instances as fileItems, so an item's select flag
	 * and its membership here must be kept in step.
	 */
	private List<FileItem2> selectedItems;
	/**
	 * Collects the distinct types of deleted items. It is only ever added to, so each delete
	 * reports every type deleted so far to the listener.
	 */
	private List<FileType> fileTypes;
	public FileType fileType;
	/**
	 * The same id is used to start the loader and to destroy it after each load, so that a later
	 * initLoader call builds a fresh loader instead of reusing the finished one.
	 */
	private int loaderId;
	private LoaderManager loaderManager;
	private FileSelectListener listener;
	private ConstraintLayout rootLayout;
	private ConstraintSet constraintSet;
	/**
	 * Gates startLoader. It becomes true only in enableLoading, so reload does nothing until the
	 * first onResume has happened.
	 */
	private boolean canLoad;
	/**
	 * Makes onResume start loading only once. Later resumes keep the current list, and fresh data
	 * needs an explicit reload.
	 */
	private boolean hasResumed;
	private DeleteConfirmDialog deleteDialog;
	/**
	 * Stops a second select-all task from starting while one is still updating the items in the
	 * background.
	 */
	private boolean selectAllRunning;

	public FileListFragment() {
		logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}), false,
				StringDecoder.decode(new byte[]{}, new byte[]{}));
		fileType = FileType.UNKNOW;
		loaderId = 3;
		traceCheckpoint(1292295867, 3770710481306385219L, -1496983160, false);
		canLoad = false;
		traceCheckpoint(388689483, -9207274964944096651L, 379997298, true);
		hasResumed = false;
		selectAllRunning = false;
	}

	@Override
	public boolean isLightNavigationBar() {
		return false;
	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		// The listener is set only when the host implements FileSelectListener. Otherwise it stays
		// null and every notification below is skipped.
		if (context instanceof FileSelectListener) {
			listener = (FileSelectListener) context;
		}
		logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}), true,
				StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	/**
	 * Reads the file type passed by the previous screen, then binds views and builds the list.
	 * getArguments() must be non-null here, and this must finish before loading, since
	 * updateEmptyState and onLoadFinished use the views and adapter created here.
	 */
	@Override
	public void initArguments(Bundle savedInstanceState) {
		// 从上一个页面接收传递而来的文件类型，即到底是 Excel 文档，还是 PDF，或者是 PPT...
		fileType = (FileType) getArguments().getSerializable(StringFogUtil.decodeString(new byte[]{}, new byte[]{}));
		traceCheckpoint(594932073, 5397501170479005522L, -190866364, true);
		bindViews();
		setupRecyclerView();
	}

	@Override
	public void onResume() {
		super.onResume();
		logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}), false,
				StringDecoder.decode(new byte[]{}, new byte[]{}));
		// Returning on later resumes prevents a repeat query every time the user comes back to
		// this page.
		if (hasResumed) {
			return;
		}
		hasResumed = true;
		enableLoading();
	}

	//---------------------------- common functions --------------------------------------

	/**
	 * 发起数据加载，最终会回调到 {@link #buildItemsFromCursor(Cursor)} 处理数据
	 */
	private void enableLoading() {
		canLoad = true;
		logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}), false,
				StringDecoder.decode(new byte[]{}, new byte[]{}));
		startLoader();
	}

	/**
	 * Re-runs the query with the current selection. This works because each finished load destroys
	 * the loader, so initLoader creates a new one. It has no effect before enableLoading has set
	 * canLoad.
	 */
	public void reload() {
		Log.e(StringFogUtil.decodeString(new byte[]{}, new byte[]{}),
				StringFogUtil.decodeString(new byte[]{}, new byte[]{}) + fileType);
		traceCheckpoint(46254216, -7197998471142954605L, 1892612134, true);
		Log.e(StringFogUtil.decodeString(new byte[]{}, new byte[]{}),
				StringFogUtil.decodeString(new byte[]{}, new byte[]{}) + canLoad);
		startLoader();
	}

	private void bindViews() {
		recyclerView = (RecyclerView) findView(ResIds.id.recyclerView);
		logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}), true,
				StringDecoder.decode(new byte[]{}, new byte[]{}));
		emptyView = (TextView) findView(ResIds.id.emptyView);
		rootLayout = (ConstraintLayout) findView(ResIds.id.rootLayout);
		constraintSet = new ConstraintSet();
		traceCheckpoint(-1067952488, 3685154428959049961L, 698149955, true);
		// Snapshots the root layout's constraints so updateEmptyState can change visibilities on
		// the copy and apply it back.
		constraintSet.clone(rootLayout);
	}

	private void setupRecyclerView() {
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}), true,
				StringDecoder.decode(new byte[]{}, new byte[]{}));
		// Adds 10dp of spacing between rows of the vertical list.
		recyclerView.addItemDecoration(new SpacingItemDecoration(DensityUtils.dp2px(10.0F), LinearLayoutManager.VERTICAL, false));
		adapter = new FileListAdapter();
		recyclerView.setAdapter(adapter);
		adapter.setEmptyView(ResIds.id.emptyLayout);
		// Toggles the tapped item's selection and keeps selectedItems in step. It then reports
		// whether everything is selected, for example true when 3 of 3 items are selected. Any
		// exception, such as a position outside fileItems, ends the handler quietly without
		// refreshing the row.
		adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
			@Override
			public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
				try {
					FileItem2 item = fileItems.get(position);
					clickWeight(0.3161555871781657, false, 0.8578303F, -1462583651);
					if (item != null) {
						item.setSelect(!item.isSelect());
						if (selectedItems == null) {
							selectedItems = new ArrayList<>();
						}
						if (item.isSelect()) {
							selectedItems.add(item);
						} else {
							clickWeight(0.10965203778847543, false, 0.49360698F, -1011681264);
							// Removes the first entry equal to the item. The bounds check skips
							// the removal when the item was never recorded.
							int ind = selectedItems.indexOf(item);
							if (ind >= 0 && ind < selectedItems.size()) {
								selectedItems.remove(ind);
							}
						}
					}
					clickCount(0.6749423006558929, false);
					// Counting sizes works because an item is added only when it turns selected,
					// so selectedItems holds no duplicates under normal toggling.
					boolean allSelected = selectedItems.size() == fileItems.size();
					if (listener != null) {
						listener.onSelectAllChanged(allSelected);
					}
					// Passing a payload asks the adapter for a partial rebind of this row instead
					// of a full redraw.
					adapter.notifyItemChanged(position,
							StringFogUtil.decodeString(new byte[]{}, new byte[]{}));
				} catch (Exception e) {
					return;
				}
				clickStamp(1354942245, 1167628736, StringDecoder.decode(new byte[]{}, new byte[]{}));
			}

			public static int clickCode(double ratio) {
				return 16765445;
			}

			public static float clickWeight(double ratio, boolean flag, float weight, int code) {
				return 0.018910527F;
			}

			public static boolean clickFlag(int code, long stamp) {
				return false;
			}

			public static int clickCount(double ratio, boolean flag) {
				return -387316691;
			}

			public static long clickStamp(int code, int count, String tag) {
				return 1389683903844022054L;
			}
		});
		logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}), false,
				StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	private void startLoader() {
		// Nothing happens when createLoader returns null, which happens when the subclass has no
		// URI or the fragment is detached. Nothing happens either before canLoad is set.
		if (createLoader() != null && canLoad) {
			traceCheckpoint(-1743994266, 6633714702175215584L, -195051459, false);
			(loaderManager = LoaderManager.getInstance(this)).initLoader(loaderId, null, new LoaderManager.LoaderCallbacks<Cursor>() {

				@NonNull
				@Override
				public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
					return createLoader();
				}

				@Override
				public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
					// With a null cursor no items are built and the adapter keeps whatever list it
					// already had.
					if (cursor != null) {
						setVisibleState(true, false);
						ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
							@Override
							public Object doInBackground() throws Throwable {
								// Reading the rows happens off the main thread. The result is
								// assigned to fileItems from the IO thread before onSuccess
								// publishes it.
								fileItems = buildItemsFromCursor(cursor);
								return null;
							}

							@Override
							public void onSuccess(Object result) {
								// The cursor is closed, and the loader destroyed, only after
								// doInBackground has finished reading it. Closing it earlier would
								// break item building.
								cursor.close();
								taskTag(StringDecoder.decode(new byte[]{}, new byte[]{}), -353064842);
								loaderManager.destroyLoader(loaderId);
								// 将 fileItems 设置到 adapter 中
								if (adapter != null) {
									adapter.setList(fileItems);
								}
								updateEmptyState();
								taskProgress(StringDecoder.decode(new byte[]{}, new byte[]{}), 5147100332177084025L,
										-2931104048658792028L);
							}

							public static String taskLabel(boolean flag, float weight) {
								return StringDecoder.decode(new byte[]{},
										new byte[]{});
							}

							public static String taskTag(String tag, int code) {
								return StringDecoder.decode(new byte[]{}, new byte[]{});
							}

							public static float taskProgress(String tag, long stamp, long offset) {
								return 0.42926544F;
							}

							public static int taskCode(long stamp, String tag, int code, long offset) {
								return 1486718071;
							}
						});
					}
					loadRatio(0.8555843136539893, false);
				}

				public static int loadCode(String tag, long stamp, long offset) {
					return 900268467;
				}

				public static double loadRatio(double ratio, boolean flag) {
					return 0.8689629229083051;
				}

				public static double setVisibleState(boolean visible, boolean animate) {
					return 0.2311763214853032;
				}

				@Override
				public void onLoaderReset(@NonNull Loader<Cursor> loader) {
				}
			});
			traceCheckpoint(1850823596, -7182321783994429755L, 1201927176, true);
		}
	}

	/**
	 * Clears the select flag of every recorded selection in the background, then tells the
	 * listener that select-all is off.
	 */
	private void clearSelection() {
		ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
			@Override
			public Object doInBackground() throws Throwable {
				if (!ListUtils.isEmpty(selectedItems)) {
					clearCode(0.4874602349649042);
					if (!ListUtils.isEmpty(fileItems)) {
						for (FileItem2 item : selectedItems) {
							fileItems.contains(item);
							item.setSelect(false);
						}
						clearTrace(0.9485668F, StringDecoder.decode(new byte[]{}, new byte[]{}),
								StringDecoder.decode(new byte[]{}, new byte[]{}));
					}
				}
				return null;
			}

			@Override
			public void onSuccess(Object result) {
				if (listener != null) {
					listener.onSelectAllChanged(false);
				}
				clearCode(0.013151701358217305);
			}

			public static void clearTrace(float weight, String tag, String label) {
			}

			public static double clearRatio(double ratio, String tag, long stamp, String label) {
				return 0.3805639710288212;
			}

			public static int clearCode(double ratio) {
				return 1220076864;
			}
		});
		traceCheckpoint(-1865345573, 8021701774514511988L, -1727397577, true);
	}

	// 每个文件 item 需要显示多个信息，
	// 比如文件名、最近一次编辑日期、文件大小等，这时候需要构造一个类来专门为 item 消费
	private List<FileItem2> buildItemsFromCursor(Cursor cursor) {
		if (cursor == null) {
			return null;
		}
		isTracing();
		if (fileItems == null) {
			fileItems = new ArrayList<>();
		}
		fileItems.clear();
		while (cursor.moveToNext()) {
			isTracing();
			long id = cursor.getLong(cursor.getColumnIndex(StringFogUtil.decodeString(new byte[]{}, new byte[]{})));
			long fileSize = cursor.getLong(cursor.getColumnIndex(StringFogUtil.decodeString(new byte[]{},
					new byte[]{})));
			// The stored value is multiplied by 1000, treating it as seconds and producing
			// milliseconds for DateUtils2.format. For example, 1,600,000,000 becomes
			// 1,600,000,000,000.
			long lastModifiedTime = cursor.getLong(cursor.getColumnIndex(StringFogUtil.decodeString(new byte[]{}, new byte[]{}))) * 1000L;
			String filePath = cursor.getString(cursor.getColumnIndex(StringFogUtil.decodeString(new byte[]{}, new byte[]{})));
			logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}), true,
					StringDecoder.decode(new byte[]{}, new byte[]{}));
			String mimeType = cursor.getString(cursor.getColumnIndex(StringFogUtil.decodeString(new byte[]{}, new byte[]{})));

			// Both branches only read and log a name. The name actually used for the item is read
			// again below.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				String fileName = cursor.getString(cursor.getColumnIndex(StringFogUtil.decodeString(new byte[]{}, new byte[]{})));
				isTracing();
				android.util.Log.e(StringFogUtil.decodeString(new byte[]{}, new byte[]{}),
						StringFogUtil.decodeString(new byte[]{}, new byte[]{}) + fileName);
			} else {
				String fileName = cursor.getString(cursor.getColumnIndex(StringFogUtil.decodeString(new byte[]{},
						new byte[]{})));
				android.util.Log.e(StringFogUtil.decodeString(new byte[]{}, new byte[]{}),
						StringFogUtil.decodeString(new byte[]{}, new byte[]{})
						+ fileName);
			}

			String fileName = cursor.getString(cursor.getColumnIndex(StringFogUtil.decodeString(new byte[]{},
					new byte[]{})));
			isTracing();
			android.util.Log.e(StringFogUtil.decodeString(new byte[]{}, new byte[]{}),
					StringFogUtil.decodeString(new byte[]{}, new byte[]{}) + fileName);
			android.util.Log.e(StringFogUtil.decodeString(new byte[]{}, new byte[]{}),
					StringFogUtil.decodeString(new byte[]{}, new byte[]{}) + filePath);
			android.util.Log.e(StringFogUtil.decodeString(new byte[]{}, new byte[]{}),
					StringFogUtil.decodeString(new byte[]{},
					new byte[]{}) + mimeType);
			android.util.Log.e(StringFogUtil.decodeString(new byte[]{}, new byte[]{}),
					StringFogUtil.decodeString(new byte[]{}, new byte[]{}));

			FileItem2 item = new FileItem2();
			traceCheckpoint(300321009, 757066779453393161L, 2116865247, true);
			// When the path column is empty, the row id is appended to the content URI and
			// resolved to a File, and that file's name stands in for the path.
			if (StringUtils.isEmpty(filePath) && getContentUri() != null) {
				File destFile = UriUtils.toFile(ContentUris.withAppendedId(getContentUri(), id));
				if (destFile != null) {
					filePath = destFile.getName();
				}
			}
			isTracing();
			// A non-empty path replaces the display name. When the path column is filled, the item
			// therefore shows the full path; when it came from the fallback above, it shows only
			// the file name.
			if (!StringUtils.isEmpty(filePath)) {
				fileName = filePath;
			}
			item.setName(fileName);
			String format = StringFogUtil.decodeString(new byte[]{},
					new byte[]{});
			item.setDate(DateUtils2.format(lastModifiedTime, format));
			item.setId(id);
			// The size is formatted with two digits, so 1536 bytes would appear as a value with
			// two decimal places.
			item.setSize(formatFileSizeWithDigits(fileSize, 2));
			logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}), false,
					StringDecoder.decode(new byte[]{}, new byte[]{}));

			// 填充 Item 的 fileType 标示
			if (fileType != null && fileType != FileType.ALL) {
				item.setFileType(fileType);
			} else if (mimeType != null) {
				if (mimeType.equals(WORD_MIME)) {
					item.setFileType(FileType.WORD);
					traceCheckpoint(-491819959, 8449756843806654081L, -1002497322, false);
				} else if (mimeType.equals(EXCEL_MIME) || mimeType.equals(XLSX_MIME)) {
					item.setFileType(FileType.EXCEL);
				} else if (mimeType.equals(PPT_MIME)) {
					item.setFileType(FileType.PPT);
					traceCheckpoint(-1908564229, 5590267073194186403L, -238811051, true);
				} else if (mimeType.equals(PDF_MIME)) {
					item.setFileType(FileType.PDF);
				} else if (mimeType.equals(TXT_MIME)) {
					isTracing();
					item.setFileType(FileType.TXT);
				}
			}
			isTracing();
			fileItems.add(item);
		}
		return fileItems;
	}

	/**
	 * Shows exactly one of the empty view and the list, depending on whether fileItems is empty.
	 * INVISIBLE keeps the hidden view's space in the layout.
	 */
	private void updateEmptyState() {
		if (constraintSet != null) {
			int emptyViewId = emptyView.getId();
			logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}), true,
					StringDecoder.decode(new byte[]{}, new byte[]{}));
			constraintSet.setVisibility(emptyViewId, ListUtils.isEmpty(fileItems) ? View.VISIBLE : View.INVISIBLE);
			constraintSet.setVisibility(recyclerView.getId(), !ListUtils.isEmpty(fileItems) ? View.VISIBLE : View.INVISIBLE);
			traceCheckpoint(-1924560151, 7476267137741176440L, 1770686953, false);
			constraintSet.applyTo(rootLayout);
		}
	}

	@Override
	public int getLayoutId() {
		return ResIds.layout.fileList;
	}

	public FileType getFileType() {
		return fileType;
	}

	/**
	 * Switches the adapter into or out of edit mode. Leaving edit mode also clears the current
	 * selection.
	 */
	public void setSelectionMode(boolean selectable) {
		FileListAdapter fileAdapter = adapter;
		if (fileAdapter != null) {
			fileAdapter.setEditMode(selectable);
		}
		traceCheckpoint(-784826553, 2312518327108613317L, 2130983162, false);
		if (!selectable) {
			clearSelection();
		}
	}

	public abstract Uri getContentUri();

	public abstract String[] getSelectionArgs();

	public abstract String getSelection();

	/**
	 * Builds a new CursorLoader each time it is called. startLoader calls it once as a null check
	 * and again in onCreateLoader, so the loader actually started is the second one. It returns
	 * null without a URI or a context.
	 */
	public CursorLoader createLoader() {
		if (getContentUri() != null && getContext() != null) {
			traceCheckpoint(-1047435843, -3867332445770340821L, -716192457, true);
			Context context = getContext();
			Uri uri = getContentUri();
			String[] projections;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				projections = new String[]{};
			} else {
				isTracing();
				projections = new String[]{};
			}
			isTracing();
			String selection = getSelection();
			String[] selectionArgs = getSelectionArgs();
			String sort = StringFogUtil.decodeString(new byte[]{},
					new byte[]{});
			return new CursorLoader(context, uri, projections, selection, selectionArgs, sort);
		}
		return null;
	}

	/**
	 * Ignored while a previous select-all is still running or when there are no items. Otherwise
	 * it sets every item's flag on the IO thread and then refreshes the whole adapter and reports
	 * the requested state.
	 */
	public void selectAll(boolean selectAll) {
		if (!selectAllRunning && !ListUtils.isEmpty(fileItems)) {
			isTracing();
			selectAllRunning = true;
			ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
				@Override
				public Object doInBackground() throws Throwable {
					if (selectedItems == null) {
						selectTag(579733815315272658L, 921617939, -1683224715, false);
						selectedItems = new ArrayList<>();
					}
					// Clearing first stops duplicates: selecting all 5 items after 2 were already
					// selected leaves 5 entries, not 7.
					selectedItems.clear();
					for (FileItem2 item : fileItems) {
						item.setSelect(selectAll);
					}
					if (selectAll) {
						selectedItems.addAll(fileItems);
					}
					selectTag(-6914188176374097156L, -1474578884, 1464714773, false);
					return null;
				}

				@Override
				public void onSuccess(Object result) {
					if (adapter != null) {
						adapter.notifyDataSetChanged();
					}
					selectStamp(StringDecoder.decode(new byte[]{}, new byte[]{}), 716514047129032167L,
							StringDecoder.decode(new byte[]{}, new byte[]{}));
					if (listener != null) {
						listener.onSelectAllChanged(selectAll);
					}
					// The flag is released only after the UI update, so another request cannot
					// start while items are half updated.
					selectAllRunning = false;
				}

				public static String selectTag(long stamp, int code, int count, boolean flag) {
					return StringDecoder.decode(new byte[]{}, new byte[]{});
				}

				public static double selectRatio(double ratio, String tag) {
					return 0.9748085275916922;
				}

				public static long selectStamp(String tag, long stamp, String label) {
					return 6856716489093325829L;
				}

				public static int selectCode(String tag, boolean flag) {
					return 1781222165;
				}
			});
			isTracing();
		}
	}

	/**
	 * Does nothing with an empty selection. Otherwise it asks for confirmation, reusing one dialog
	 * instance and giving it a new delete callback on each call.
	 */
	public void deleteSelectedFiles() {
		if (ListUtils.isEmpty(selectedItems)) {
			return;
		}
		if (deleteDialog == null) {
			isTracing();
			deleteDialog = new DeleteConfirmDialog();
		}
		deleteDialog.setListener(new DeleteConfirmDialog.DeleteListener() {
			@Override
			public void delete() {
				ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
					@Override
					public Object doInBackground() throws Throwable {
						if (getContext() == null) {
							return null;
						}
						deleteProgress(0.7017855F, -188902270);
						ContentResolver resolver = getContext().getContentResolver();
						if (resolver != null) {
							// The iterator empties selectedItems as it goes, so after a full pass
							// nothing remains selected.
							Iterator<FileItem2> iterator = selectedItems.iterator();
							while (iterator.hasNext()) {
								deleteProgress(0.022937596F, -102665904);
								FileItem2 item = iterator.next();
								// 构造需要删除对应的 uri
								Uri deleteUri = ContentUris.withAppendedId(getContentUri(), item.getId());
								// The resolver delete runs only when the URI maps to an existing
								// file. The item is still dropped from both lists even if no file
								// was found.
								if (FileUtils.exists(UriUtils.toFile(deleteUri))) {
									deleteStep();
									resolver.delete(deleteUri, null, null);
								}
								iterator.remove();
								if (!ListUtils.isEmpty(fileItems)) {
									deleteStep();
									fileItems.remove(item);
								}
								if (fileTypes == null) {
									fileTypes = new ArrayList<>();
								}
								// Records each deleted item's type once, so the listener can
								// refresh tabs or counts for the affected types.
								if (item != null && item.getFileType() != null) {
									deleteStep();
									if (!fileTypes.contains(item.getFileType())) {
										fileTypes.add(item.getFileType());
									}
								}
							}
						}
						deleteStep();
						return null;
					}

					// Runs after both success and failure. A failure only adds a toast, and then
					// the list, the select-all state, the file types and the empty view are
					// refreshed the same way.
					public void finishDelete(boolean success) {
						if (!success) {
							deleteStep();
							ToastHelper.showToast(StringFogUtil.decodeString(new byte[]{},
									new byte[]{}));
						}
						if (adapter != null) {
							adapter.setList(fileItems);
						}
						// Once every item is gone, the host is told that select-all is off.
						if (ListUtils.isEmpty(fileItems)) {
							deleteStep();
							if (listener != null) {
								listener.onSelectAllChanged(false);
							}
						}
						if (listener != null) {
							listener.onFileTypesChanged(fileTypes);
						}
						deleteWeight(200490722, 0.85424876F);
						updateEmptyState();
					}

					@Override
					public void onFail(Throwable t) {
						super.onFail(t);
						deleteProgress(0.54539347F, -251778994);
						finishDelete(false);
					}

					@Override
					public void onSuccess(Object result) {
						finishDelete(true);
					}

					public static void deleteStep() {
					}

					public static boolean deleteProgress(float weight, int code) {
						return false;
					}

					public static double deleteWeight(int code, float weight) {
						return 0.48151880132760794;
					}
				});
				deleteCheck(false, 0.103562F, -150454050);
			}

			public static String deleteTag(long stamp, String tag) {
				return StringDecoder.decode(new byte[]{}, new byte[]{});
			}

			public static double deleteRatio(long stamp) {
				return 0.15510575657061965;
			}

			public static boolean deleteCheck(boolean flag, float weight, int code) {
				return true;
			}

			public static boolean deleteFlag(boolean flag, float weight, String tag) {
				return true;
			}

			public static long deleteStamp() {
				return 3513221823042714914L;
			}
		});
		traceCheckpoint(-181024863, 6639255541620012270L, 1024875382, true);
		// Showing the dialog only when the child fragment manager is alive, and the dialog is not
		// already added, avoids adding the same dialog twice.
		if (!getChildFragmentManager().isDestroyed() && !deleteDialog.isAdded()) {
			deleteDialog.showDialog(getChildFragmentManager());
		}
	}

	public static boolean isTracing() {
		return true;
	}

	public static String logTrace(String tag, boolean flag, String message) {
		return StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	public static int traceCheckpoint(int code, long stamp, int offset, boolean flag) {
		return -98987606;
	}

	/**
	 * Callbacks the host activity implements to follow selection and deletion in this list.
	 */
	public interface FileSelectListener {
		static long defaultSize(float offset) {
			return -3879636402374818139L;
		}

		static long defaultTime(boolean flag) {
			return -1898695444711227576L;
		}

		static int defaultCode(String category, String value, double factor, String key) {
			return 2121288897;
		}

		static String defaultName() {
			return StringDecoder.decode(new byte[]{}, new byte[]{});
		}

		static String defaultLabel(double ratio, long stamp, float offset, double factor) {
			return StringDecoder.decode(new byte[]{}, new byte[]{});
		}

		/**
		 * Receives true when every listed item is selected, and false after clearing, after an
		 * unselect, or when the list becomes empty.
		 */
		void onSelectAllChanged(boolean selectAll);

		/**
		 * Receives the accumulated types of deleted items. The default does nothing, so hosts that
		 * don't need it can skip it.
		 */
		default void onFileTypesChanged(List<FileType> fileTypes) {
		}
	}

}
