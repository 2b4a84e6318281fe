/*
 * Builds a form for creating a community from a name, a description, a language, an NSFW switch
 * and two picked images, a background and an icon. CreateCommunityScreen holds every field in
 * remembered state and passes the values and change callbacks down to Content, which lays out the
 * form. Picking an image goes through the image picker handler, which supplies options that an
 * activity-result launcher starts; the returned URI becomes a File. Submitting calls the view
 * model's add, and its loading LiveData and effects flow drive the spinner, the snackbars and
 * closing the screen.
 */
package com.melrilor.suntuk.ui.community.add

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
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
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarResult
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.melrilor.suntuk.providers.LocalImagePickerHandler
import com.melrilor.suntuk.providers.LocalOnBackPressedDispatcher
import com.melrilor.suntuk.ui.component.BackgroundCommunityImage
import com.melrilor.suntuk.ui.component.IconCommunityImage
import com.melrilor.suntuk.utils.getFilePathFromUri
import timber.log.Timber
import java.io.File

@Composable
private fun CreateCommunityScreen(
    model: CreateCommunityViewModel
) {
    // The same dispatcher serves the back arrow and the Close effect, so both leave the screen the
    // same way.
    val dispatcher = LocalOnBackPressedDispatcher.current
    val handler = LocalImagePickerHandler.current

    val ctx = LocalContext.current

    val scaffoldState = rememberScaffoldState()

    // Loading reads false until the LiveData emits. It gates the back arrow and the Create action,
    // so a second add cannot start while one is running.
    val loading by model.isLoading.observeAsState(false)

    var name by remember {
        mutableStateOf("")
    }
    var desc by remember {
        mutableStateOf("")
    }
    var language by remember {
        mutableStateOf("")
    }
    var nsfw by remember {
        mutableStateOf(false)
    }
    var background by remember {
        mutableStateOf<File?>(null)
    }

    // A result with no intent or no URI, such as a cancelled pick, makes the chain yield null,
    // which clears any background picked earlier.
    val startBackRequest =  rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) { activityResult ->
        background = activityResult
            .data
            ?.data
            ?.let { getFilePathFromUri(ctx, it) }
    }

    var icon by remember {
        mutableStateOf<File?>(null)
    }

    // The icon needs its own launcher so that each result is written to the field that asked for
    // it.
    val startIconRequest =  rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) { activityResult ->
        icon = activityResult
            .data
            ?.data
            ?.let { getFilePathFromUri(ctx, it) }
    }

    // StandBy is used until the flow emits and falls into the else branch below, so the first
    // composition only logs.
    val effects by model.effects.collectAsState(initial = Effects.StandBy)

    // The block restarts when effects changes to a value not equal to the previous one. A restart
    // cancels a snackbar that is still waiting, and an equal value does not launch it again.
    LaunchedEffect(effects) {
        effects.let { effect ->
            when (effect) {
                is Effects.ShowSnackBar -> {
                    // showSnackbar suspends until the snackbar times out or its Close action is
                    // tapped, then returns which of the two happened.
                    val result = scaffoldState.snackbarHostState.showSnackbar(
                        message = effect.message,
                        actionLabel = "Close",
                        duration = SnackbarDuration.Short
                    )
                    when (result) {
                        SnackbarResult.Dismissed -> {

                        }
                        SnackbarResult.ActionPerformed -> {
                            scaffoldState.snackbarHostState.currentSnackbarData?.dismiss()
                        }
                    }
                }
                is Effects.Close -> {
                    // Closing goes through the back-press path, so any back handling registered on
                    // the dispatcher runs here as well.
                    dispatcher.onBackPressed()
                }
                else -> {
                    Timber.d("Catch the effects change but we skip it")
                }
            }
        }
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            TopAppBar(
                title = {
                    Text(text = "Create Community")
                },
                navigationIcon = {
                    IconButton(
                        onClick = {
                            // Going back is blocked while the community is being created
                            if (!loading) {
                                dispatcher.onBackPressed()
                            }
                        }
                    ) {
                        Icon(imageVector = Icons.Default.ArrowBack, contentDescription = "Navigation back")
                    }
                }
            )
        }
    ) { padding ->
        Box(
            modifier = Modifier.padding(padding),
            contentAlignment = Alignment.Center
        ) {
            // Content owns no state. Every edit returns through these lambdas into the remembered
            // variables above, and the next recomposition passes the new values back down.
            Content(
                modifier = Modifier.padding(padding),
                name = name,
                onNameChange = { newName ->
                    name = newName
                },
                desc = desc,
                onDescChange = { newDesc ->
                    desc = newDesc
                },
                language = language,
                onLanguageChange = { newLanguage ->
                    language = newLanguage
                },
                nsfw = nsfw,
                onNsfwChange = { newNsfw ->
                    nsfw = newNsfw
                },
                background = background,
                onBackgroundClick = {
                    handler.requestImage(2F, 1F) { options ->
                        startBackRequest.launch(options)
                    }
                },
                icon = icon,
                onIconClick = {
                    handler.requestImage(1F, 1F) { options ->
                        startIconRequest.launch(options)
                    }
                },
                onRegister = {
                    if (!loading) {
                        // Both File values are passed as they stand. Content only enables the
                        // button when both are non-null and all three text fields are non-blank.
                        model.add(name, desc, language, nsfw, background, icon)
                    }
                }
            )

            // The progress indicator sits centred over the form but does not block input; only the
            // back arrow and Create check loading.
            AnimatedVisibility(visible = loading) {
                // The spinner is added last in the Box, so it draws on top of the form at the
                // Box's centre alignment.
                CircularProgressIndicator()
            }
        }
    }
}

/**
 * Content renders the form from the values passed in and reports edits, image taps and the Create
 * tap through the callbacks.
 */
@Composable
private fun Content(
    modifier: Modifier,
    name: String,
    onNameChange: (value: String) -> Unit,
    desc: String,
    onDescChange: (value: String) -> Unit,
    language: String,
    onLanguageChange: (value: String) -> Unit,
    nsfw: Boolean,
    onNsfwChange: (value: Boolean) -> Unit,
    background: File?,
    onBackgroundClick: () -> Unit,
    icon: File?,
    onIconClick: () -> Unit,
    onRegister: () -> Unit
) {
    // nsfw is left out of the keys because it takes no part in validation. For example, name
    // "Cats", desc "   ", any language and both images gives false, because a description of only
    // spaces is blank, so the button stays disabled.
    val isValid = remember(name, desc, language, background, icon) {
        name.isNotBlank() && desc.isNotBlank() && language.isNotBlank() && background != null && icon != null
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(MaterialTheme.shapes.medium)
                .background(MaterialTheme.colors.background),
            contentAlignment = Alignment.BottomStart
        ) {
            // Crossfade animates from the old image to the new one when a pick changes background.
            // Background takes Any, so the elvis keeps the argument non-null before anything is
            // picked.
            Crossfade(targetState = background) { image ->
                Background(
                    image = image ?: "",
                    onClick = onBackgroundClick
                )
            }
            // The icon is drawn after the background in the same Box, so it lies over it at the
            // bottom-start corner.
            Crossfade(targetState = icon) { image ->
                Icon(
                    modifier = Modifier.padding(PaddingValues(4.dp)),
                    image = image ?: "",
                    onClick = onIconClick
                )
            }
        }
        // singleLine keeps the name to one line, and the Enter key does not add a line break.
        TextField(
            value = name,
            onValueChange = onNameChange,
            modifier = Modifier.fillMaxWidth(),
            label = {
                Text(text = "Community name")
            },
            singleLine = true,
            maxLines = 1
        )
        // The description box has a fixed 100dp height and stays multi-line, unlike the name and
        // language fields.
        TextField(
            value = desc,
            onValueChange = onDescChange,
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp),
            label = {
                Text(text = "Description")
            }
        )
        TextField(
            value = language,
            onValueChange = onLanguageChange,
            modifier = Modifier.fillMaxWidth(),
            label = {
                Text(text = "Language")
            },
            singleLine = true,
            maxLines = 1
        )
        IsNsfw(
            modifier = Modifier.padding(PaddingValues(top = 8.dp)),
            isChecked = nsfw,
            onCheckedChange = onNsfwChange
        )
        // The weighted spacer takes the leftover vertical space in the Column and pushes the
        // button to the bottom.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        )
        // The enabled state comes only from isValid. The loading check is made by the caller in
        // onRegister, so a tap while loading reaches that lambda and is ignored there.
        Button(
            onClick = {
                onRegister.invoke()
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = isValid
        ) {
            Text(text = "Create Community")
        }
    }
}

/**
 * Makes the full-width background image clickable and centres an Add icon over it, so tapping
 * anywhere on it starts the background pick.
 */
@Composable
private fun Background(
    image: Any,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onClick.invoke()
            },
        contentAlignment = Alignment.Center
    ) {
        BackgroundCommunityImage(
            image = image,
            contentDescription = ""
        )
        Icon(imageVector = Icons.Default.Add, contentDescription = "")
    }
}

/**
 * This private Icon shares its name with the Material Icon. The call below passes imageVector, so
 * overload resolution picks the Material one rather than calling itself again.
 */
@Composable
private fun Icon(
    modifier: Modifier,
    image: Any,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier.clickable {
            onClick.invoke()
        },
        contentAlignment = Alignment.Center
    ) {
        // The image and the Add glyph sit centred in a Box whose modifier comes from the caller,
        // which lets the caller add the 4dp padding.
        IconCommunityImage(
            image = image,
            contentDescription = ""
        )
        Icon(imageVector = Icons.Default.Add, contentDescription = "")
    }
}

/**
 * Puts the label and switch in a row aligned to the end of a full-width column, with the
 * explanatory text spanning the width beneath it.
 */
@Composable
private fun IsNsfw(
    modifier: Modifier,
    isChecked: Boolean,
    onCheckedChange: (value: Boolean) -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.End
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            Text(
                text = "NSFW"
            )
            Switch(
                checked = isChecked,
                onCheckedChange = onCheckedChange
            )
        }
        Text(
            text = "Enabled this mean your community content mostly NSFW and it will not show to people with nsfw settings off",
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * This public entry point only forwards the view model to the private screen, so the form's layout
 * and state stay inside this file.
 */
@Composable
fun CreateCommunityScreenActivity(
    viewModel: CreateCommunityViewModel
) {
    CreateCommunityScreen(model = viewModel)
}
