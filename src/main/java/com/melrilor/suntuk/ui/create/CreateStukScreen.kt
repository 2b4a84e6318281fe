/*
 * Builds the screen for composing a stuk of one of three types: plain text, text with an image, or
 * text with a voice recording. The screen keeps the form's state (type, text, picked image, and
 * the comment, reply, chat and anonymous toggles) locally. It takes the toggles' starting values
 * from the view model's setting flow, and it reads recording status and the recorded file from the
 * main view model. User actions go to small handler objects built with those state holders; the
 * send button is enabled only when the current type's inputs are complete. Effects emitted by the
 * view model drive navigation and snackbars, and the system back button and the toolbar back arrow
 * both go through one dispatcher callback.
 */
package com.melrilor.suntuk.ui.create

import androidx.activity.addCallback
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarResult
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Image
import androidx.compose.material.icons.outlined.Mic
import androidx.compose.material.icons.outlined.PlayArrow
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material.icons.outlined.Stop
import androidx.compose.material.icons.outlined.TextFormat
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.google.accompanist.insets.navigationBarsWithImePadding
import com.melrilor.suntuk.RecordStatus
import com.melrilor.suntuk.providers.LocalImagePickerHandler
import com.melrilor.suntuk.providers.LocalMainViewModel
import com.melrilor.suntuk.providers.LocalNavHostController
import com.melrilor.suntuk.providers.LocalOnBackPressedDispatcher
import com.melrilor.suntuk.ui.component.ItemSheetSwitch
import com.melrilor.suntuk.ui.component.MenuSheetSwitch
import com.melrilor.suntuk.ui.component.StukImage
import com.melrilor.suntuk.utils.getFilePathFromUri

import kotlinx.coroutines.launch
import timber.log.Timber

import java.io.File

/**
 * Public entry point; passes the view model unchanged to the private screen, which does all the
 * work.
 */
@Composable
fun CreateStukScreenActivity(
    viewModel: CreateStukViewModel
) {
    CreateStukScreen(viewModel)
}

/**
 * Owns every piece of form state and wires it into the child composables. Children only receive
 * values and callbacks, so any change to the form flows back up through the state holders created
 * here.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun CreateStukScreen(
    model: CreateStukViewModel
) {
    // These values come from providers higher in the tree; the screen reads them on each
    // composition and passes them into the handler objects built below.
    val backDispatch = LocalOnBackPressedDispatcher.current
    val navHost = LocalNavHostController.current
    val mainModel = LocalMainViewModel.current
    val imagePickerProvider = LocalImagePickerHandler.current
    val context = LocalContext.current

    val coroutineScope = rememberCoroutineScope()

    // collectAsState() is called without an initial value, so getSetting() hands back a StateFlow
    // whose current value is used on the first frame.
    val setting by model.getSetting().collectAsState()

    // Keyed on setting, so each new setting value rebuilds these holders from the setting's
    // defaults. Any toggle the user changed in the sheet is discarded when that happens.
    val defaultAnonymous = remember(setting) { mutableStateOf(setting.defaultAnonymous) }
    val defaultComment = remember(setting) { mutableStateOf(setting.defaultComment) }
    val defaultReply = remember(setting) { mutableStateOf(setting.defaultReply) }
    val defaultChat = remember(setting) { mutableStateOf(setting.defaultChat) }

    val scaffoldState = rememberScaffoldState()

    val selectedCommunity = remember { mutableStateOf(SelectedModel()) }

    // Written by the handler passed to the text field, which also receives maxLength.
    val textContent = remember { mutableStateOf("") }

    // Starts hidden. The settings icon opens it, and the back callback hides it before it leaves
    // the screen.
    val modalSheetState = androidx.compose.material.rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden
    )

    DisposableEffect(backDispatch) {
        // The callback hides the settings sheet first if it is open; once the sheet is hidden it
        // cancels recording and playback and navigates up. It is removed when the dispatcher
        // changes or the screen leaves composition.
        val callback = backDispatch.addCallback(null, true, BackPressCallback(coroutineScope, modalSheetState, mainModel, navHost))
        CallbackRemover(callback)
    }

    // The stuk type starts as TEXT and is changed only by the type icon in the top bar.
    val stuk = remember { mutableStateOf(StukType.TEXT) }

    // Stays null until the picker returns a result.
    val imageStuk = remember { mutableStateOf<File?>(null) }

    val launcherImagePicker = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) {
        // A cancelled picker returns no intent data, so uri is null and imageStuk is set back to
        // null. Cancelling therefore clears any image picked earlier.
        val uri = it.data?.data
        imageStuk.value = uri?.let { it1 -> getFilePathFromUri(context, it1) }
    }

    // Reads StandBy until the main model's flow emits its first status.
    val voiceState by mainModel.recordStatus.collectAsState(RecordStatus.StandBy)
    // Path of a "voice" folder under the app cache, rebuilt on each recomposition and handed to
    // the record action as the place for new recordings.
    val cacheDir = File(LocalContext.current.cacheDir, "voice")
    // The State object itself is passed to the submit handlers, so they can read the file current
    // at send time rather than a value captured at composition.
    val voiceFileState = mainModel.currentRecordFile.collectAsState()
    val voiceFile by voiceFileState

    // Recomputed only when the type changes: TEXT allows 1000 characters and the other types allow
    // 300. Switching from TEXT to VOICE lowers the limit to 300, but text that is already longer
    // is not trimmed here.
    val maxLength = remember(stuk.value) {
        when (stuk.value) {
            StukType.TEXT -> 1000
            else -> 300
        }
    }

    // Every input the rule reads is a key, so the flag is recomputed whenever any of them changes.
    // For example, VOICE with text "hi" and a recorded file gives false while the status is
    // OnPlaying, and true once the status is OnReady.
    val isSendButtonActive = remember(
        stuk.value,
        selectedCommunity.value,
        textContent.value,
        imageStuk.value,
        voiceFile,
        voiceState
    ) {
        when (stuk.value) {
            StukType.TEXT -> textContent.value.isNotBlank()
            StukType.TEXT_IMAGE -> {
                textContent.value.isNotBlank() && imageStuk.value != null
            }
            StukType.VOICE -> {
                textContent.value.isNotBlank() && voiceFile != null && voiceState == RecordStatus.OnReady
            }
            else -> {
                false
            }
        }
    }

    // This when is the lambda's value and has no else branch, so these three cases cover every
    // StukType.
    val toolbarTitle = remember(stuk.value) {
        when (stuk.value) {
            StukType.TEXT -> "Stuk Text"
            StukType.TEXT_IMAGE -> "Stuk Image"
            StukType.VOICE -> "Stuk Voice"
        }
    }

    // The effect restarts, cancelling any running one, each time a different value is collected.
    // An equal value collected again does not run the block a second time.
    val effect = model.getEffects().collectAsState()
    LaunchedEffect(effect.value) {
        Timber.d("Launch Effects")
        // Close goes through the back dispatcher so the back callback's cleanup runs. SendStuk
        // navigates up directly, without passing through that callback.
        when (val value = effect.value) {
            is Effects.Close -> backDispatch.onBackPressed()
            is Effects.SendStuk -> {
                Timber.d("Create stuk push to service")
                navHost.navigateUp()
            }
            is Effects.ShowSnackBar -> {
                // showSnackbar suspends until the snackbar is dismissed or its action is tapped,
                // and a restart of this effect cancels that wait.
                val action = scaffoldState.snackbarHostState.showSnackbar(
                    message = value.message,
                    actionLabel = "Close",
                )
                if (action == SnackbarResult.ActionPerformed) {
                    scaffoldState.snackbarHostState.currentSnackbarData?.dismiss()
                }
            }
            else -> Timber.d("Catch the effects change but we skip it")
        }
    }

    // The scaffold hosts snackbars through scaffoldState. The back arrow calls the dispatcher just
    // like the system back button, so both take the same path through the back callback.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            TopAppBar(
                title = {
                    Text(text = toolbarTitle)
                },
                navigationIcon = {
                    IconButton(onClick = {
                        backDispatch.onBackPressed()
                    }) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = "Navigation back")
                    }
                },
                actions = {
                    IconButton(onClick = {
                        coroutineScope.launch {
                            // show() suspends while the sheet animates, so it runs in the screen's
                            // remembered coroutine scope rather than directly in the click
                            // handler.
                            modalSheetState.show()
                        }
                    }) {
                        Icon(Icons.Outlined.Settings, contentDescription = "Settings Stuk")
                    }
                    // Switches to the next stuk type; while a voice stuk holds a recording it
                    // deletes the recording instead, so no recording is sent with another type.
                    Crossfade(targetState = stuk.value) { type ->
                        if (type == StukType.VOICE && voiceState != RecordStatus.StandBy) {
                            // This branch is shown for every status other than StandBy, including
                            // OnRecord and OnPlaying.
                            IconButton(onClick = { mainModel.deleteRecord() }) {
                                Icon(Icons.Outlined.Delete, contentDescription = "Delete voice")
                            }
                        } else when (type) {
                            // The cycle runs TEXT, TEXT_IMAGE, VOICE, then back to TEXT. Switching
                            // type only changes stuk, so the typed text and any picked image are
                            // kept.
                            StukType.TEXT -> IconButton(onClick = { stuk.value = StukType.TEXT_IMAGE }) {
                                Icon(Icons.Outlined.Image, contentDescription = "Image Stuk")
                            }
                            StukType.TEXT_IMAGE -> IconButton(onClick = { stuk.value = StukType.VOICE }) {
                                Icon(Icons.Outlined.Mic, contentDescription = "Voice Stuk")
                            }
                            StukType.VOICE -> IconButton(onClick = { stuk.value = StukType.TEXT }) {
                                Icon(Icons.Outlined.TextFormat, contentDescription = "Text Stuk")
                            }
                        }
                    }
                }
            )
        }
    ) { paddingValues ->
        ModalBottomSheetLayout(
            sheetContent = {
                ItemControl(
                    comment = defaultComment.value,
                    reply = defaultReply.value,
                    chat = defaultChat.value,
                    onComment = CommentToggle(defaultComment),
                    onReply = ReplyToggle(defaultReply),
                    onChat = { defaultChat.value = it }
                )
            },
            modifier = Modifier.padding(paddingValues),
            sheetState = modalSheetState,
            sheetShape = MaterialTheme.shapes.small.copy(
                bottomStart = CornerSize(0.dp),
                bottomEnd = CornerSize(0.dp)
            )
        ) {
            // The main content sits inside the sheet layout, and the sheet slides over it when
            // shown. The sheet's switches edit only the local copies of defaultComment,
            // defaultReply and defaultChat.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp)
            ) {
                // isShowImage is fed from setting.isNsfw. The text, image and recording callbacks
                // all write back into this screen's state or into the main model.
                TextInputContent(
                    stukType = stuk.value,
                    isChatActive = defaultChat.value,
                    isShowImage = setting.isNsfw,
                    textValue = textContent.value,
                    image = imageStuk.value,
                    onValueChange = ContentLimitHandler(maxLength, textContent),
                    onRequestImage = PickImageAction(imagePickerProvider, launcherImagePicker),
                    recordStatus = voiceState,
                    startRecord = RecordAction(mainModel, cacheDir),
                    stopRecord = StopRecordAction(mainModel),
                    play = PlayRecordAction(mainModel),
                    stop = StopPlayAction(mainModel),
                    delete = DeleteRecordAction(mainModel)
                )
                // Both send handlers get the same state holders. Control calls only one of them,
                // chosen by the anonymous switch at the moment of the click.
                Control(
                    isAnonymous = defaultAnonymous.value,
                    isActive = isSendButtonActive,
                    onSend = SubmitStuk(mainModel, navHost, textContent, imageStuk, stuk, defaultComment, defaultReply, defaultChat, voiceFileState),
                    onAnonymous = SubmitAnonymousStuk(mainModel, navHost, textContent, imageStuk, stuk, defaultComment, defaultReply, defaultChat, voiceFileState),
                    onAnonymousChange = IsAnonChangeHandler(defaultAnonymous)
                )
            }
        }
    }
}

/**
 * A 200 dp bordered box that calls onRequestImage when tapped anywhere. It shows the picked file,
 * or an add prompt while imageFile is null.
 */
@Composable
private fun ImageContent(
    imageFile: File?,
    onRequestImage: () -> Unit,
) {
    Box(
        modifier = Modifier
            .padding(PaddingValues(top = 8.dp))
            .fillMaxWidth()
            .height(200.dp)
            .border(BorderStroke(1.dp, MaterialTheme.colors.onSecondary), MaterialTheme.shapes.medium)
            .clickable {
                onRequestImage()
            },
        contentAlignment = Alignment.Center
    ) {
        if (imageFile != null) {
            StukImage(image = imageFile, contentDescription = "")
        } else {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(Icons.Filled.Add, contentDescription = "")
                Text(
                    text = "Click to add image"
                )
            }
        }
    }
}

/**
 * Lays out the text field and, by type, the image or voice panel, followed by a hint line. It
 * holds no state and reports every change through its callbacks.
 */
@Composable
internal fun TextInputContent(
    stukType: StukType,
    isChatActive: Boolean,
    isShowImage: Boolean,
    textValue: String,
    image: File?,
    onValueChange: (String) -> Unit,
    onRequestImage: () -> Unit,
    recordStatus: RecordStatus,
    startRecord: () -> Unit,
    stopRecord: () -> Unit,
    play: () -> Unit,
    stop: () -> Unit,
    delete: () -> Unit
) {
    // Applied last with then, after the shared modifiers. animateContentSize animates the change
    // between 200 dp and 100 dp when the type changes.
    val inputModifier = if (stukType == StukType.TEXT) Modifier.height(200.dp) else Modifier.height(100.dp)
    Column(
        horizontalAlignment = Alignment.End
    ) {
        TextField(
            value = textValue,
            onValueChange = onValueChange,
            placeholder = {
                if (stukType == StukType.TEXT) {
                    Text(text = "Write your Stuk here")
                } else {
                    Text(text = "Write your title Stuk here")
                }
            },
            modifier = Modifier
                .navigationBarsWithImePadding()
                .animateContentSize()
                .padding(PaddingValues(top = 8.dp))
                .fillMaxWidth()
                .then(inputModifier)
        )
        // AnimatedVisibility keeps its content composed until the exit animation ends, so the
        // panel fades out instead of disappearing at once.
        AnimatedVisibility(
            visible = stukType == StukType.TEXT_IMAGE,
            enter = fadeIn() + expandVertically(expandFrom = Alignment.Top),
            exit = fadeOut() + shrinkVertically(shrinkTowards = Alignment.Top)
        ) {
            ImageContent(
                imageFile = image,
                onRequestImage = onRequestImage
            )
        }
        AnimatedVisibility(
            visible = stukType == StukType.VOICE,
            enter = fadeIn() + expandVertically(expandFrom = Alignment.Top),
            exit = fadeOut() + shrinkVertically(shrinkTowards = Alignment.Top)
        ) {
            VoiceContent(
                status = recordStatus,
                start = startRecord,
                stop = stopRecord,
                playFile = play,
                stopFile = stop,
                deleteFile = delete
            )
        }
        // The hint is chosen by type, then by the image setting, then by the chat flag. For
        // TEXT_IMAGE with isShowImage false, the image warning is shown whatever the chat flag is;
        // every other case shows one of the two chat messages.
        if (stukType == StukType.TEXT_IMAGE) {
            if (!isShowImage) {
                Text(
                    text = "You need to enable show image in profile settings if you want to see the stuk image, but be carefully for other picture!"
                )
            } else {
                if (!isChatActive) {
                    Text(
                        text = "Everyone can't ask you chat, cause you block chat for this stuk, click setting icon on top to change it"
                    )
                } else {
                    Text(
                        text = "You open the chat for this stuk, so everyone can chat you directly!"
                    )
                }
            }
        } else {
            if (!isChatActive) {
                Text(
                    text = "Everyone can't ask you chat, cause you block chat for this stuk, click setting icon on top to change it"
                )
            } else {
                Text(
                    text = "You open the chat for this stuk, so everyone can chat you directly!"
                )
            }
        }
    }
}

/**
 * Derives a label and a set of buttons from the recording status. The callbacks only ask for a
 * change, and the new status comes back through the status parameter on the next composition.
 */
@Composable
private fun VoiceContent(
    status: RecordStatus,
    start: () -> Unit,
    stop: () -> Unit,
    playFile: () -> Unit,
    stopFile: () -> Unit,
    deleteFile: () -> Unit
) {
    // This exhaustive when with no else branch means RecordStatus has exactly these five cases.
    val text = remember(status) {
        when (status) {
            RecordStatus.StandBy -> "Start Recording"
            RecordStatus.OnRecord -> "Recording..."
            RecordStatus.OnLoadFile -> "Processing file..."
            RecordStatus.OnReady -> "Ready"
            RecordStatus.OnPlaying -> "Playing..."
        }
    }
    Box(
        modifier = Modifier
            .padding(PaddingValues(top = 8.dp))
            .fillMaxWidth()
            .wrapContentHeight()
            .border(BorderStroke(1.dp, MaterialTheme.colors.onSecondary), MaterialTheme.shapes.medium),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = text,
                modifier = Modifier.padding(PaddingValues(bottom = 16.dp)),
                style = MaterialTheme.typography.h6
            )
            // A 1 dp full-width line drawn in the background color serves as a divider between the
            // label and the buttons.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(MaterialTheme.colors.background)
                    .padding(PaddingValues(top = 8.dp, bottom = 8.dp))
            )
            Row(
                modifier = Modifier.wrapContentSize()
            ) {
                // Each status shows only the buttons that are valid for it. OnLoadFile shows just
                // a spinner, so nothing can be tapped while the file is being processed.
                when (status) {
                    RecordStatus.StandBy -> {
                        IconButton(
                            onClick = {
                                start()
                            },
                            modifier = Modifier.padding(PaddingValues(top = 8.dp, end = 8.dp))
                        ) {
                            Icon(Icons.Outlined.Mic, contentDescription = "Start record")
                        }
                    }
                    RecordStatus.OnRecord -> {
                        IconButton(
                            onClick = {
                                stop()
                            },
                            modifier = Modifier.padding(PaddingValues(start = 8.dp, top = 8.dp))
                        ) {
                            Icon(Icons.Outlined.Stop, contentDescription = "Stop record")
                        }
                    }
                    RecordStatus.OnLoadFile -> {
                        CircularProgressIndicator()
                    }
                    // Once the recording is ready, the user can either play it or delete it.
                    RecordStatus.OnReady -> {
                        IconButton(
                            onClick = {
                                playFile()
                            },
                            modifier = Modifier.padding(PaddingValues(start = 8.dp, top = 8.dp))
                        ) {
                            Icon(Icons.Outlined.PlayArrow, contentDescription = "Play record")
                        }
                        IconButton(
                            onClick = {
                                deleteFile()
                            },
                            modifier = Modifier.padding(PaddingValues(start = 8.dp, top = 8.dp))
                        ) {
                            Icon(Icons.Outlined.Delete, contentDescription = "Delete record")
                        }
                    }
                    RecordStatus.OnPlaying -> {
                        IconButton(
                            onClick = {
                                stopFile()
                            },
                            modifier = Modifier.padding(PaddingValues(start = 8.dp, top = 8.dp))
                        ) {
                            Icon(Icons.Outlined.Stop, contentDescription = "Stop record")
                        }
                    }
                }
            }
        }
    }
}

/**
 * Three switches that show the given flags and report each toggle through its callback. The
 * component holds no state of its own, so a switch moves only after the caller stores the new
 * value.
 */
@Composable
internal fun ItemControl(
    comment: Boolean,
    reply: Boolean,
    chat: Boolean,
    onComment: (Boolean) -> Unit,
    onReply: (Boolean) -> Unit,
    onChat: (Boolean) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        ItemSheetSwitch(
            item = MenuSheetSwitch(
                "Active Comment",
                "Active to make this stuk can be comment not only owner.",
                comment
            ),
            onCheckedChange = onComment
        )
        ItemSheetSwitch(
            item = MenuSheetSwitch(
                "Active Reply",
                "Active to make this stuk can be reply not only owner.",
                reply
            ),
            onCheckedChange = onReply
        )
        ItemSheetSwitch(
            item = MenuSheetSwitch(
                "Active Chat",
                "Active to make people ask chat from this stuk. (Default false)",
                chat
            ),
            onCheckedChange = onChat
        )
    }
}

/**
 * Shows the anonymous switch and one send button whose label and action follow isAnonymous.
 */
@Composable
internal fun Control(
    isAnonymous: Boolean,
    isActive: Boolean,
    onSend: () -> Unit,
    onAnonymous: () -> Unit,
    onAnonymousChange: (Boolean) -> Unit,
) {
    // The label is recomputed only when the anonymous flag flips.
    val textSend = remember(isAnonymous) {
        if (isAnonymous) {
            "Send as Anonymous"
        } else "Send"
    }
    // Keyed on every value the lambda captures, so a new click handler is built whenever the flag
    // or either handler changes. With anonymous on, a click calls onAnonymous; otherwise it calls
    // onSend.
    val onSending: () -> Unit = remember(isAnonymous, onAnonymous, onSend) {
        {
            if (isAnonymous) {
                onAnonymous()
            } else onSend()
        }
    }
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End
        ) {
            Text(text = "Anonymous", style = MaterialTheme.typography.subtitle1)
            // The switch passes its new value up; it moves only after the caller stores that value
            // into isAnonymous.
            Switch(checked = isAnonymous, onCheckedChange = { onAnonymousChange.invoke(it) })
        }
        Spacer(modifier = Modifier.padding(4.dp))
        // While isActive is false, the button is disabled and ignores clicks.
        OutlinedButton(
            onClick = onSending,
            modifier = Modifier.fillMaxWidth(),
            enabled = isActive
        ) {
            Text(textSend)
        }
    }
}

/**
 * A labelled switch whose checked state is held by the caller; each toggle is reported through
 * onCheckedChange.
 */
@Composable
private fun NSFWChecked(
    isChecked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)
) {
    Row(
        modifier = Modifier.wrapContentSize()
    ) {
        Text(
            text = "NSFW Stuk"
        )
        Switch(
            checked = isChecked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier.padding(8.dp, 0.dp, 0.dp, 0.dp)
        )
    }
}
