/*
 * Supplies Jetpack Compose pieces for a video feed screen: bottom sheets for choosing a report
 * reason or tag, a single-line search field, collapsible text, count labels, a download sheet and
 * download buttons, spinners, a Coil loader for plain ImageViews and a sweep-gradient brush. Each
 * report sheet keeps its choice in remembered state and closes only by calling onDismiss(false),
 * so the caller decides when to stop showing it. The download sheet creates its progress values as
 * remembered MutableState holders and passes the holders themselves, along with the video, client
 * and view model, to DownloadSheetContent. That content is laid out inside the sheet's column. The
 * count rows format their numbers through VKUtils.prettyCount.
 */
package app.download3

import android.app.Activity
import android.os.Environment
import android.widget.ImageView
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.Coil
import coil.request.ImageRequest
import com.zennonex.Zennonex
import com.vk.sdk.api.model.VkFeedPost
import download.DownloadItemRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mm.vkvideofeeddownload.App
import model.VideoItemRef
import util.VKUtils
import viewmodel.VideoDetails
import app.feed.VideoViewModel

val minSpaceDp = 2f

/**
 * Reasons shared by FeedPostReportMenu, ReportMenu and VideoReportMenu; array order is the
 * top-to-bottom order of the buttons, and the chosen string is echoed back as the confirm button's
 * label.
 */
val reportReasons = arrayOf(
    "spam",
    "child pornography",
    "extremism",
    "violence",
    "drug propaganda",
    "material for adults",
    "Insult",
    "Calls for suicide"
)

/**
 * Two-step picker: tapping a reason stores it and reveals a confirm button labelled with it, and
 * tapping another reason only replaces the stored choice.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FeedPostReportMenu(feedPost: VkFeedPost, onDismiss: (Boolean) -> Unit) {
    // skipPartiallyExpanded = true opens the sheet straight to full height, with no half-expanded
    // stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Starts false and nothing sets it back, so after the first tap the confirm button stays
    // visible for as long as this sheet stays in composition.
    var showConfirm by remember { mutableStateOf(false) }
    var reportSent by remember { mutableStateOf(false) }
    // The confirm button that shows this value is composed only after a reason tap has assigned
    // it.
    var selectedReason by remember { mutableStateOf("") }
    // Dismissing hands false to onDismiss, leaving the caller to stop showing the sheet.
    ModalBottomSheet(onDismissRequest = { onDismiss(false) }, sheetState = sheetState) {
        Column(modifier = Modifier.fillMaxWidth().padding(10.dp)) {
            reportReasons.forEach { reason ->
                TextButton(onClick = {
                    selectedReason = reason
                    showConfirm = true
                }) {
                    Text(text = reason)
                }
            }
            // The confirm button sits below the whole reason list, so it appears at the bottom of
            // the column.
            if (showConfirm) {
                // Confirming closes the sheet through onDismiss(false), the same path as dismissal.
                TextButton(onClick = {
                    reportSent = true
                    onDismiss(false)
                }) {
                    Text(text = selectedReason)
                }
            }
        }
    }
}

/**
 * Same two-step flow as FeedPostReportMenu, with the same shared reasons and the same close path
 * through onDismiss(false).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReportMenu(
    video: VideoItemRef,
    onDismiss: (Boolean) -> Unit
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    var showConfirm by remember { mutableStateOf(false) }
    var reportSent by remember { mutableStateOf(false) }
    var selectedReason by remember { mutableStateOf("") }
    ModalBottomSheet(onDismissRequest = { onDismiss(false) }, sheetState = sheetState) {
        Column(modifier = Modifier.fillMaxWidth().padding(10.dp)) {
            reportReasons.forEach { reason ->
                TextButton(onClick = {
                    selectedReason = reason
                    showConfirm = true
                }) {
                    Text(text = reason)
                }
            }
            if (showConfirm) {
                TextButton(onClick = {
                    reportSent = true
                    onDismiss(false)
                }) {
                    Text(text = selectedReason)
                }
            }
        }
    }
}

/**
 * Same two-step flow, but the buttons come from a local list of four tags rather than
 * reportReasons.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReportTagList(
    id: String,
    onDismiss: (Boolean) -> Unit
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    var showConfirm by remember { mutableStateOf(false) }
    var reportSent by remember { mutableStateOf(false) }
    var selectedTag by remember { mutableStateOf("") }
    // A plain local array, rebuilt on each recomposition; its order sets the order of the tag
    // buttons.
    val tags = arrayOf("porn", "spam", "insult", "advertisement")
    ModalBottomSheet(onDismissRequest = { onDismiss(false) }, sheetState = sheetState) {
        Column(modifier = Modifier.fillMaxWidth().padding(10.dp)) {
            tags.forEach { tag ->
                TextButton(onClick = {
                    selectedTag = tag
                    showConfirm = true
                }) {
                    Text(text = tag)
                }
            }
            if (showConfirm) {
                TextButton(onClick = {
                    reportSent = true
                    onDismiss(false)
                }) {
                    Text(text = selectedTag)
                }
            }
        }
    }
}

/**
 * Same reason picker as ReportMenu, built over reportReasons and closed only through
 * onDismiss(false).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VideoReportMenu(
    id: String,
    video: VideoDetails,
    onDismiss: (Boolean) -> Unit
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    var showConfirm by remember { mutableStateOf(false) }
    var reportSent by remember { mutableStateOf(false) }
    var selectedReason by remember { mutableStateOf("") }
    ModalBottomSheet(onDismissRequest = { onDismiss(false) }, sheetState = sheetState) {
        Column(modifier = Modifier.fillMaxWidth().padding(10.dp)) {
            reportReasons.forEach { reason ->
                TextButton(onClick = {
                    selectedReason = reason
                    showConfirm = true
                }) {
                    Text(text = reason)
                }
            }
            if (showConfirm) {
                TextButton(onClick = {
                    reportSent = true
                    onDismiss(false)
                }) {
                    Text(text = selectedReason)
                }
            }
        }
    }
}

/**
 * Wraps BasicTextField in a decoration row made of the leading icon, a weighted text area and the
 * trailing icon. Focus changes are reported upward through onActiveChange. When the caller sets
 * active to false, focus is cleared. The IME Search key passes the current query to onSearch.
 */
@Composable
fun SearchBar(
    query: String,
    onQueryChange: (String) -> Unit,
    onSearch: (String) -> Unit,
    active: Boolean,
    onActiveChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    placeholder: @Composable (() -> Unit)?,
    leadingIcon: @Composable (() -> Unit)?,
    trailingIcon: @Composable (() -> Unit)?
) {
    // The text colour follows the system dark-mode setting rather than MaterialTheme.
    val darkTheme = isSystemInDarkTheme()
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current

    Box {
        BasicTextField(
            value = query,
            onValueChange = onQueryChange,
            modifier = modifier
                .height(45.dp)
                .focusRequester(focusRequester)
                .onFocusChanged { onActiveChange(it.isFocused) }
                .semantics {
                    // Gives accessibility services a click action that moves focus into the field;
                    // returning true reports the action as handled.
                    onClick {
                        focusRequester.requestFocus()
                        true
                    }
                },
            enabled = enabled,
            readOnly = false,
            textStyle = TextStyle(
                color = if (darkTheme) Color.LightGray else Color.DarkGray,
                fontSize = 16.sp,
                fontWeight = FontWeight.W300
            ),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { onSearch(query) }),
            singleLine = true,
            cursorBrush = SolidColor(Color.Gray),
            decorationBox = { innerTextField ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    leadingIcon?.invoke()
                    // weight(1f) hands this box all the row width left after the two icons, so the
                    // text area shrinks as icons are added.
                    Box(modifier = Modifier.weight(1f)) {
                        // The placeholder and the inner text field stack in the same Box, and the
                        // placeholder is drawn only while the query is empty.
                        if (query.isEmpty()) {
                            placeholder?.invoke()
                        }
                        innerTextField()
                    }
                    trailingIcon?.invoke()
                }
            }
        )

        // Drop the keyboard focus once the search bar is no longer active
        LaunchedEffect(active) {
            // The effect is keyed on active, so it reruns only when that flag changes; a change to
            // true does nothing here.
            if (!active) {
                focusManager.clearFocus()
            }
        }
    }
}

/**
 * Shows longText cut to maxLines. After a layout reports overflow, it shortens the text and
 * appends a tappable label, and tapping the label shows every line. No path sets isExpanded back
 * to false, so once expanded the text stays expanded, even when longText changes.
 */
@Composable
fun ExpandableText(
    modifier: Modifier = Modifier,
    longText: String,
    maxLines: Int,
    showMoreText: String = "… Show More",
    showMoreColor: Color = Color.Blue,
) {
    var isExpanded by remember { mutableStateOf(false) }
    // Receives each new layout from onTextLayout; every new value restarts the LaunchedEffect
    // below.
    var textLayout by remember { mutableStateOf<TextLayoutResult?>(null) }
    // finalText and isClickable are keyed on longText, so new text resets them to the full string
    // with no label; isExpanded has no key and survives.
    var finalText by remember(longText) { mutableStateOf(longText) }
    // Before the first layout textLayout is null, which counts as not clipped.
    val isClipped = textLayout?.hasVisualOverflow ?: false
    var isClickable by remember(longText) { mutableStateOf(false) }

    // The leading space separates the label from the cut text; with the default label of 11
    // characters this gives 12.
    val showMoreLabel = " $showMoreText"
    // Shorten the collapsed text so the "show more" label fits into the visible lines
    LaunchedEffect(textLayout) {
        val layout = textLayout ?: return@LaunchedEffect
        if (!isExpanded && isClipped) {
            val lastCharIndex = layout.getLineEnd(maxLines - 1)
            // The cut always starts again from longText, not from finalText, so rerunning on the
            // shortened layout does not keep trimming the previous result.
            finalText = longText.substring(0, lastCharIndex).dropLast(showMoreLabel.length)
            isClickable = true
        }
    }

    // Rebuilt on every recomposition. When expanded it holds the full text, and the empty
    // withStyle block adds nothing. When collapsed it holds finalText, plus the label once
    // isClickable is true.
    val annotatedText = buildAnnotatedString {
        if (isExpanded) {
            append(longText)
            withStyle(SpanStyle(fontSize = 16.sp)) { }
        } else {
            append(finalText)
            withStyle(SpanStyle(color = Color.Red, fontSize = 10.sp, fontWeight = FontWeight.W500)) {
                if (isClickable) {
                    // The "showMore" annotation covers exactly the label's characters; onClick
                    // looks up this tag.
                    pushStringAnnotation(tag = "showMore", annotation = "showMore")
                    append(showMoreLabel)
                    // This span covers the label's range: with 108 characters of text and a
                    // 12-character label, that is offsets 108 to 120, inside the outer red 10sp
                    // span.
                    addStyle(
                        SpanStyle(color = showMoreColor, fontSize = 14.sp, fontWeight = FontWeight.W500),
                        finalText.length,
                        finalText.length + showMoreLabel.length
                    )
                    pop()
                }
            }
        }
    }

    Box(modifier = modifier) {
        ClickableText(
            text = annotatedText,
            style = TextStyle(
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 14.sp,
                fontWeight = FontWeight.W500
            ),
            maxLines = if (isExpanded) Int.MAX_VALUE else maxLines,
            onTextLayout = { textLayout = it },
            onClick = { offset ->
                annotatedText.getStringAnnotations(
                    tag = "showMore",
                    start = offset,
                    end = offset + showMoreLabel.length
                ).firstOrNull()?.let { isExpanded = true }
            }
        )
    }
}

/**
 * Lays out an icon, an 8dp gap, the title with a trailing space, then the gray count. The count
 * may be null and is passed to VKUtils.prettyCount as is.
 */
@Composable
fun CountRowWithIcon(title: String, count: Int?, iconId: Int) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.padding(start = 10.dp, top = 0.dp)
    ) {
        Icon(
            painterResource(id = iconId),
            contentDescription = "",
            modifier = Modifier
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = "$title ",
            fontSize = 20.sp,
            fontWeight = FontWeight.W500,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Text(
            text = VKUtils.prettyCount(count),
            color = Color.Gray,
            fontSize = 18.sp,
            fontWeight = FontWeight.W600,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Same title and count layout without an icon; the top padding in dp comes from top, which
 * defaults to 20.
 */
@Composable
fun CountRow(
    title: String,
    count: Int?,
    top: Int = 20
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.padding(start = 10.dp, top = top.dp, bottom = 5.dp)
    ) {
        Text(
            text = "$title ",
            fontSize = 20.sp,
            fontWeight = FontWeight.W500,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Text(
            text = VKUtils.prettyCount(count),
            color = Color.Gray,
            fontSize = 18.sp,
            fontWeight = FontWeight.W600,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Title and count separated by 5dp. The title is centered vertically, while the count aligns to
 * the row's bottom edge. The count here is non-null.
 */
@Composable
fun LabelWithCount(title: String, count: Int) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier.padding(bottom = 5.dp)
    ) {
        Text(
            text = title,
            modifier = Modifier.align(Alignment.CenterVertically),
            fontSize = 20.sp,
            fontWeight = FontWeight.W500,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Spacer(modifier = Modifier.width(5.dp))
        Text(
            text = VKUtils.prettyCount(count),
            modifier = Modifier.align(Alignment.Bottom),
            color = Color.Gray,
            fontSize = 16.sp,
            fontWeight = FontWeight.W500,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Shows the download sheet for one video. Its state lives in remembered holders created here and
 * handed over whole to DownloadSheetContent. The unchecked cast requires applicationContext to be
 * App; any other class throws ClassCastException.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ZennonexDownloadPanel(
    video: VideoItemRef,
    activity: Activity,
    onDismiss: (Boolean) -> Unit
) {
    val context = activity.applicationContext
    val zennonex = (context as App).zennonex
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so the same view
    // model is kept across recompositions.
    val viewModel: VideoViewModel = viewModel()
    val isLoading = remember { viewModel.isLoading }
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val downloadStarted = remember { mutableStateOf(false) }
    val startedTime = remember { mutableLongStateOf(0L) }
    val contentLength = remember { mutableLongStateOf(0L) }
    val downloadedBytes = remember { mutableLongStateOf(0L) }
    val progress = remember { mutableLongStateOf(0L) }
    val etaInMilliSeconds = remember { mutableLongStateOf(0L) }
    val speedInBytesPerSecond = remember { mutableLongStateOf(0L) }
    val finishedTime = remember { mutableLongStateOf(0L) }
    val fileSize = remember { mutableLongStateOf(0L) }
    val downloadId = remember { mutableStateOf("") }
    val downloadItem = remember { mutableStateOf(DownloadItemRef()) }
    ModalBottomSheet(onDismissRequest = { onDismiss(false) }, sheetState = sheetState) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The spinner takes priority: the byte counter shows only when loading is false and
            // downloadStarted is true.
            if (isLoading.value) {
                LoadingIndicator()
            } else if (downloadStarted.value) {
                // Raw byte counts with no formatting, e.g. "1048576 / 4194304".
                Text(text = "${downloadedBytes.longValue} / ${contentLength.longValue}")
            }
            // The sheet's body: the video's qualities with their sizes, or the panel for a video
            // already downloaded.
            val panelOpen = remember { mutableStateOf(false) }
            // Created inside the sheet's content lambda, so these holders reset whenever that
            // content leaves composition.
            val foundRow = remember { mutableStateOf<Any?>(null) }
            val foundLink = remember { mutableStateOf<Any?>(null) }
            val flag = remember { mutableStateOf<Any?>(null) }
            // The call returns something that is then invoked with this ColumnScope, so whatever
            // it builds is laid out in the centered column; the argument order must match its
            // parameter list exactly.
            DownloadSheetContent(
                video, panelOpen, zennonex, context.client, activity, onDismiss, viewModel, startedTime, foundRow, foundLink,
                contentLength, downloadedBytes, progress, etaInMilliSeconds, speedInBytesPerSecond, finishedTime,
                fileSize, flag,
            )(this)
        }
    }
}

/**
 * A button showing title above subtitle. A click launches a coroutine on Dispatchers.IO in the
 * composition's scope and calls onDownload(name, url, path) there. onDownload is a plain function,
 * so leaving composition cannot stop it midway once it has started.
 */
@Composable
fun DownloadDialog(
    activity: Activity,
    title: String,
    subtitle: String,
    zennonex: Zennonex,
    name: String,
    id: String,
    url: String,
    onDownload: (String, String, String) -> Unit
) {
    // Read again on every recomposition from the public Downloads directory; the path is passed to
    // onDownload unchanged.
    val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path
    val scope = rememberCoroutineScope()
    Button(
        onClick = {
            scope.launch(Dispatchers.IO) {
                onDownload(name, url, path)
            }
        },
        shape = RoundedCornerShape(10)
    ) {
        Text(text = title)
        Text(text = subtitle)
    }
}

/**
 * A centered white title above a text button. The click calls onDownload with no arguments, so the
 * caller's lambda must already hold whatever it needs.
 */
@Composable
fun DownloadItem(
    title: String,
    buttonText: String,
    tag: String,
    zennonex: Zennonex,
    name: String,
    id: String,
    url: String,
    downloadItem: DownloadItemRef,
    onDownload: () -> Unit
) {
    val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            color = Color.White,
            fontSize = 18.sp,
            fontWeight = FontWeight.W500,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(10.dp))
        TextButton(onClick = { onDownload() }) {
            Text(text = buttonText)
        }
    }
}

/**
 * Fills the available space with a gray spinner at top center and a 50dp spacer below it.
 */
@Composable
fun LoadingScreen() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // width(50.dp) fixes the outer size and the padding is applied inside it, so the indicator
        // itself is drawn in 50 − 2×10 = 30dp.
        CircularProgressIndicator(
            modifier = Modifier
                .width(50.dp)
                .padding(10.dp),
            color = Color.Gray
        )
        Spacer(modifier = Modifier.height(50.dp))
    }
}

/**
 * Spinner with no size constraint on the column, so it wraps its content; the download sheet shows
 * it while the view model reports loading.
 */
@Composable
fun LoadingIndicator() {
    Column(
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .width(50.dp)
                .padding(10.dp),
            color = Color.Gray
        )
    }
}

/**
 * Loads url into a classic ImageView through Coil's shared ImageLoader for that view's context.
 */
fun loadImage(imageView: ImageView, url: String) {
    val loader = Coil.imageLoader(imageView.context)
    val request = ImageRequest.Builder(imageView.context)
        .data(url)
        .target(imageView)
        .build()
    // enqueue returns at once; Coil fetches the image in the background and sets it on the target
    // view when the request succeeds.
    loader.enqueue(request)
}

/**
 * remember keeps the same Brush instance across recompositions. The first and last stops share a
 * colour, so the sweep has no visible seam where it wraps around the center.
 */
@Composable
fun defaultColorScheme(): Brush {
    return remember {
        Brush.sweepGradient(
            listOf(
                Color(0xFF9575CD),
                Color(0xFFBA68C8),
                Color(0xFFE57373),
                Color(0xFFFFB74D),
                Color(0xFFFFF176),
                Color(0xFFAED581),
                Color(0xFF4DD0E1),
                Color(0xFF9575CD),
            )
        )
    }
}
