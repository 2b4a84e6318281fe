/*
 * Provides Compose image composables that each load whatever the caller passes as image through
 * Coil and draw it with a fixed size, shape and background. Every composable takes the same path:
 * build an ImageRequest from the data, sometimes with a pixel decode size converted from dp and a
 * circle-crop or blur transformation, then pair it with a newly built ImageLoader. That loader
 * adds an SVG decoder and an animated-image decoder picked by API level. Both go to
 * rememberAsyncImagePainter, whose painter is drawn with Image. The composables share no state and
 * differ only in decode size, transformation, layout modifiers, background colour and click
 * handling.
 */
package com.melrilor.suntuk.ui.component

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import coil.size.Scale
import coil.transform.BlurTransformation
import coil.transform.CircleCropTransformation
import coil.compose.rememberAsyncImagePainter
import com.melrilor.suntuk.R

/**
 * Shows a full-width banner in a 2:1 box with 4dp rounded corners, with no explicit decode size on
 * the request; ContentScale.Fit keeps the whole picture visible, so a source whose ratio is not
 * 2:1 leaves bands of the theme background colour.
 */
@Composable
fun StukImage(modifier: Modifier = Modifier, image: Any, contentDescription: String = "") {
    val context = LocalContext.current
    val imagePainter = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current)
            .data(image)
            .scale(Scale.FILL)
            .build(), ImageLoader.Builder(LocalContext.current).components {
            // Adds SVG decoding on top of Coil's built-in decoders; this same SVG-plus-animation
            // loader setup is repeated in every composable below, so a change to supported formats
            // has to be made in each one.
            add(SvgDecoder.Factory())
            // Animated images: ImageDecoder on API 28+, GifDecoder below
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }.build()
    )
    Image(
        imagePainter,
        contentDescription,
        modifier = modifier.fillMaxWidth().aspectRatio(2f, true).clip(RoundedCornerShape(4.dp))
            .background(MaterialTheme.colors.background),
        contentScale = ContentScale.Fit
    )
}

/**
 * Shows a small blurred thumbnail, decoding the picture at only a 50 by 25 dp pixel target before
 * blurring it, and sets the ic_image drawable as the placeholder on the loader.
 */
@Composable
fun StukNsfwImage(modifier: Modifier = Modifier, image: Any, contentDescription: String = "") {
    // dp are converted to pixels with the current screen density and truncated by toInt below; at
    // density 2.0 the target is 100 by 50 px, and with Scale.FILL a 400 by 400 source is scaled by
    // max(100/400, 50/400) = 0.25 to about 100 by 100, so both sides cover the target.
    val width = with(LocalDensity.current) { 50.dp.toPx() }
    val height = with(LocalDensity.current) { 25.dp.toPx() }
    // Unlike the other composables, this one reads the context value to resolve the placeholder
    // drawable.
    val context = LocalContext.current
    val imagePainter = rememberAsyncImagePainter(
        model = ImageRequest.Builder(LocalContext.current)
            .data(image)
            .size(width.toInt(), height.toInt())
            .scale(Scale.FILL)
            .transformations(BlurTransformation(LocalContext.current))
            .build(),
        imageLoader = ImageLoader.Builder(LocalContext.current)
            .placeholder(ContextCompat.getDrawable(context, R.drawable.ic_image))
            .components {
                add(SvgDecoder.Factory())
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    add(ImageDecoderDecoder.Factory())
                } else {
                    add(GifDecoder.Factory())
                }
            }.build()
    )
    Image(
        imagePainter,
        contentDescription,
        modifier = modifier.width(100.dp).aspectRatio(1.3333334f, true).clip(RoundedCornerShape(4.dp))
            .background(MaterialTheme.colors.background),
        contentScale = ContentScale.Fit
    )
}

/**
 * Shows a 60dp circular avatar on the primary colour, with the bitmap itself also circle-cropped
 * by Coil, and makes it tappable only when a callback is given; Image's default ContentScale.Fit
 * applies because none is passed.
 */
@Composable
fun ProfileImage(modifier: Modifier = Modifier, image: Any, contentDescription: String = "", onClick: (() -> Unit)? = null) {
    val context = LocalContext.current
    val imagePainter = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current)
            .data(image)
            .transformations(CircleCropTransformation())
            .scale(Scale.FILL)
            .build(), ImageLoader.Builder(LocalContext.current).components {
            add(SvgDecoder.Factory())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }.build()
    )
    Image(
        imagePainter,
        contentDescription,
        modifier = modifier.size(60.dp).clip(CircleShape).background(MaterialTheme.colors.primary).padding(1.dp).run {
            // When onClick is null the elvis branch returns the modifier unchanged, so no click
            // handling, ripple or click semantics are added at all.
            onClick ?. let {
                clickable { it.invoke() }
            } ?:run { this }
        }
    )
}

/**
 * Shows a 25dp circular icon on the primary colour, decoding and circle-cropping the bitmap at the
 * same 25dp pixel size it is laid out at.
 */
@Composable
fun IconMiniCommunity(modifier: Modifier = Modifier, image: Any, contentDescription: String = "") {
    val width = with(LocalDensity.current) { 25.dp.toPx() }
    val height = with(LocalDensity.current) { 25.dp.toPx() }
    val context = LocalContext.current
    val imagePainter = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current)
            .data(image)
            .size(width.toInt(), height.toInt())
            .scale(Scale.FILL)
            .transformations(CircleCropTransformation())
            .build(), ImageLoader.Builder(LocalContext.current).components {
            add(SvgDecoder.Factory())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }.build()
    )
    Image(
        imagePainter,
        contentDescription,
        modifier = modifier.size(25.dp).aspectRatio(1f, true).clip(CircleShape)
            .background(MaterialTheme.colors.primary),
        contentScale = ContentScale.Crop
    )
}

/**
 * Shows a message attachment in a 200dp square with the theme's medium shape; Fit keeps the whole
 * picture, so a 2:1 source appears as 200dp by 100dp with background-coloured bands above and
 * below.
 */
@Composable
fun MessageImage(modifier: Modifier = Modifier, image: Any, contentDescription: String = "") {
    val context = LocalContext.current
    val painter = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current).data(image).scale(Scale.FILL)
            .build(), ImageLoader.Builder(LocalContext.current).components {
            add(SvgDecoder.Factory())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }.build()
    )
    Image(
        painter,
        contentDescription,
        modifier = modifier.width(200.dp).aspectRatio(1f, true).clip(MaterialTheme.shapes.medium)
            .background(MaterialTheme.colors.background),
        contentScale = ContentScale.Fit
    )
}

/**
 * Shows a 50dp circular chat icon on the primary colour, decoding and circle-cropping at the same
 * 50dp pixel size it is drawn at.
 */
@Composable
fun IconChat(modifier: Modifier = Modifier, image: Any, contentDescription: String = "") {
    val width = with(LocalDensity.current) { 50.dp.toPx() }
    val height = with(LocalDensity.current) { 50.dp.toPx() }
    val context = LocalContext.current
    val imagePainter = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current)
            .data(image)
            .size(width.toInt(), height.toInt())
            .scale(Scale.FILL).transformations(CircleCropTransformation())
            .build(), ImageLoader.Builder(LocalContext.current).components {
            add(SvgDecoder.Factory())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }.build()
    )
    Image(
        imagePainter,
        contentDescription,
        modifier = modifier.size(50.dp).aspectRatio(1f, true).clip(CircleShape)
            .background(MaterialTheme.colors.primary),
        contentScale = ContentScale.Crop
    )
}

/**
 * Shows a circular icon that decodes at the pixel size of 25dp but is laid out at 50dp, so Crop
 * scales the decoded bitmap up to fill the circle.
 */
@Composable
fun IconMessage(modifier: Modifier = Modifier, image: Any, contentDescription: String = "") {
    val width = with(LocalDensity.current) { 25.dp.toPx() }
    val height = with(LocalDensity.current) { 25.dp.toPx() }
    val context = LocalContext.current
    val imagePainter = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current)
            .data(image)
            .size(width.toInt(), height.toInt())
            .scale(Scale.FILL)
            .transformations(CircleCropTransformation())
            .build(), ImageLoader.Builder(LocalContext.current).components {
            add(SvgDecoder.Factory())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }.build()
    )
    Image(
        imagePainter,
        contentDescription,
        modifier = modifier.size(50.dp).aspectRatio(1f, true).clip(CircleShape)
            .background(MaterialTheme.colors.primary),
        contentScale = ContentScale.Crop
    )
}

/**
 * Matches the 50dp circle of IconChat except that the backing colour is the theme background
 * rather than primary.
 */
@Composable
fun IconTimeline(modifier: Modifier = Modifier, image: Any, contentDescription: String = "") {
    val width = with(LocalDensity.current) { 50.dp.toPx() }
    val height = with(LocalDensity.current) { 50.dp.toPx() }
    val context = LocalContext.current
    val imagePainter = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current)
            .data(image)
            .size(width.toInt(), height.toInt())
            .scale(Scale.FILL).transformations(CircleCropTransformation())
            .build(), ImageLoader.Builder(LocalContext.current).components {
            add(SvgDecoder.Factory())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }.build()
    )
    Image(
        imagePainter,
        contentDescription,
        modifier = modifier.size(50.dp).aspectRatio(1f, true).clip(CircleShape)
            .background(MaterialTheme.colors.background),
        contentScale = ContentScale.Crop
    )
}

/**
 * Shows a community icon decoded at 60dp but laid out in a 61dp circle on the theme background
 * colour.
 */
@Composable
fun IconCommunityImage(modifier: Modifier = Modifier, image: Any, contentDescription: String = "") {
    val width = with(LocalDensity.current) { 60.dp.toPx() }
    val height = with(LocalDensity.current) { 60.dp.toPx() }
    val context = LocalContext.current
    val imagePainter = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current)
            .data(image)
            .size(width.toInt(), height.toInt())
            .scale(Scale.FILL).transformations(CircleCropTransformation())
            .build(), ImageLoader.Builder(LocalContext.current).components {
            add(SvgDecoder.Factory())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }.build()
    )
    Image(
        imagePainter,
        contentDescription,
        modifier = modifier.size(61.dp).aspectRatio(1f, true).clip(CircleShape)
            .background(MaterialTheme.colors.background).padding(1.dp),
        contentScale = ContentScale.Crop
    )
}

/**
 * Shows a 50dp circular commenter icon on the primary colour that is clickable when a callback is
 * supplied.
 */
@Composable
fun IconComment(modifier: Modifier = Modifier, image: Any, contentDescription: String = "", onClick: (() -> Unit)? = null) {
    val width = with(LocalDensity.current) { 50.dp.toPx() }
    val height = with(LocalDensity.current) { 50.dp.toPx() }
    val context = LocalContext.current
    val imagePainter = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current).data(image)
            .size(width.toInt(), height.toInt())
            .scale(Scale.FILL).transformations(CircleCropTransformation())
            .build(), ImageLoader.Builder(LocalContext.current).components {
            add(SvgDecoder.Factory())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }.build()
    )
    Image(
        imagePainter,
        contentDescription,
        modifier = modifier.size(50.dp).aspectRatio(1f, true).clip(CircleShape)
            .background(MaterialTheme.colors.primary).clickable(
                onClick != null
            ){
                onClick?.invoke()
            },
        contentScale = ContentScale.Crop
    )
}

/**
 * onClick is required and attached through clickable, so taps on this icon invoke it.
 */
@Composable
fun IconReply(modifier: Modifier = Modifier, image: Any, contentDescription: String = "", onClick: () -> Unit) {
    // Decode size comes from density and is truncated, so at density 2.75 the 25dp target is 68.75
    // px and becomes 68 by 68 px.
    val width = with(LocalDensity.current) { 25.dp.toPx() }
    val height = with(LocalDensity.current) { 25.dp.toPx() }
    val context = LocalContext.current
    val imagePainter = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current)
            .data(image)
            .size(width.toInt(), height.toInt())
            .scale(Scale.FILL)
            .transformations(CircleCropTransformation())
            .build(), ImageLoader.Builder(LocalContext.current).components {
            add(SvgDecoder.Factory())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }.build()
    )
    Image(
        imagePainter,
        contentDescription,
        modifier = modifier.size(25.dp).aspectRatio(1f, true).clip(CircleShape)
            .background(MaterialTheme.colors.primary).clickable { onClick() },
        contentScale = ContentScale.Crop
    )
}

/**
 * Shows a full-width community header cropped into a 2:1 box, with no clipping or background
 * behind it.
 */
@Composable
fun BackgroundCommunityImage(modifier: Modifier = Modifier, image: Any, contentDescription: String = "") {
    // The 2000 by 1000 dp decode target is 6000 by 3000 px at density 3.0; its 2:1 ratio matches
    // the layout box below, so Crop mostly trims a source whose ratio differs from 2:1.
    val width = with(LocalDensity.current) { 2000.dp.toPx() }
    val height = with(LocalDensity.current) { 1000.dp.toPx() }
    val context = LocalContext.current
    val imagePainter = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current)
            .data(image)
            .size(width.toInt(), height.toInt())
            .scale(Scale.FILL)
            .build(), ImageLoader.Builder(LocalContext.current).components {
            add(SvgDecoder.Factory())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }.build()
    )
    Image(
        imagePainter, contentDescription, modifier = modifier.fillMaxWidth().aspectRatio(
            2f, true
        ), contentScale = ContentScale.Crop
    )
}

/**
 * Applies a blur to the whole picture and leaves size, shape and layout entirely to the caller's
 * modifier, with Image's default ContentScale.Fit.
 */
@Composable
fun CustomCoilBlur(modifier: Modifier = Modifier, image: Any, contentDescription: String = "") {
    val context = LocalContext.current
    val imagePainter = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current)
            .data(image)
            .transformations(BlurTransformation(LocalContext.current))
            .scale(Scale.FILL)
            .build(), ImageLoader.Builder(LocalContext.current).components {
            add(SvgDecoder.Factory())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }.build()
    )
    Image(
        imagePainter, contentDescription, modifier = modifier
    )
}

/**
 * Circle-crops the bitmap itself, so the circle shows without any clip modifier, while size and
 * layout stay entirely up to the caller's modifier.
 */
@Composable
fun CustomCoilCircle(modifier: Modifier = Modifier, image: Any, contentDescription: String = "") {
    val context = LocalContext.current
    val imagePainter = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current)
            .data(image)
            .transformations(CircleCropTransformation())
            .scale(Scale.FILL)
            .build(), ImageLoader.Builder(LocalContext.current).components {
            add(SvgDecoder.Factory())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }.build()
    )
    Image(
        imagePainter, contentDescription, modifier = modifier
    )
}
