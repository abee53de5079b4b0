/*
 * Supplies ready-made composable lambdas that callers pass as slot content, such as into
 * animated-visibility blocks and button or menu-row bodies. Each value's receiver type fixes where
 * it may run: `AnimatedVisibilityScope` lambdas only inside animated visibility content,
 * `RowScope` lambdas only inside a row-scoped slot. The lambdas hold no state and depend on no
 * call order; each reads only drawable resources and the current theme when composed. Icon rows
 * share one layout of icon, an 8dp spacer and 16sp medium text, while the "Done", "Yes" and "No"
 * entries are centred text alone.
 */
package app.download3

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Shared composable content for action buttons, menu rows and confirmation buttons.
 */
public class ActionButtonContent {

  public companion object {

    /**
     * A 60dp box with `BottomEnd` alignment pins the 17dp image to the bottom-right corner, so its
     * top-left sits 43dp from the box's top and left edges. The circle clip trims the image's
     * square corners.
     */
    public val downloadingBadge: @Composable AnimatedVisibilityScope.() -> Unit = {
      Box(modifier = Modifier.size(60.dp), contentAlignment = Alignment.BottomEnd) {
        Image(
          painter = painterResource(id = R.drawable.round_downloading_24),
          contentDescription = "",
          modifier = Modifier.width(17.dp).height(17.dp).clip(CircleShape)
        )
      }
    }

    /**
     * The nested `Row` fills the caller's full width, so its content stays at the start edge
     * however wide the caller's row is.
     */
    public val firstShareContent: @Composable RowScope.() -> Unit = {
      Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // Without a `tint` argument, the Material3 `Icon` takes the ambient content colour, so
        // this icon follows whatever colour the enclosing button or menu sets.
        Icon(painter = painterResource(id = R.drawable.outline_ios_share_24), contentDescription = "")
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = "Share", fontSize = 16.sp, fontWeight = FontWeight.Medium)
      }
    }

    /**
     * `Arrangement.Start` is also `Row`'s default, so this row lays out the same way as the share
     * row above.
     */
    public val firstCopyLinkContent: @Composable RowScope.() -> Unit = {
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
      ) {
        Icon(painter = painterResource(id = R.drawable.outline_content_copy_24), contentDescription = "")
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = "Copy link", fontSize = 16.sp, fontWeight = FontWeight.Medium)
      }
    }

    public val hidePagePostsContent: @Composable RowScope.() -> Unit = {
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
      ) {
        // The fixed white tint overrides the ambient content colour, so this icon stays white
        // whatever the theme or caller sets.
        Icon(
          painter = painterResource(id = R.drawable.outline_visibility_off_24),
          contentDescription = "",
          tint = Color.White
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = "Hide page's posts", fontSize = 16.sp, fontWeight = FontWeight.Medium)
      }
    }

    public val firstReportContent: @Composable RowScope.() -> Unit = {
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
      ) {
        // Like the hide row, this icon is tinted white regardless of the surrounding content
        // colour.
        Icon(painter = painterResource(id = R.drawable.report_40dp), contentDescription = "", tint = Color.White)
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = "Report", fontSize = 16.sp, fontWeight = FontWeight.Medium)
      }
    }

    /**
     * Follows the same icon, 8dp gap, text pattern, with the icon taking the ambient content
     * colour.
     */
    public val downloadContent: @Composable RowScope.() -> Unit = {
      Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Icon(painter = painterResource(id = R.drawable.outline_download_24), contentDescription = "")
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = "Download", fontSize = 16.sp, fontWeight = FontWeight.Medium)
      }
    }

    /**
     * Renders the same icon, text and layout as `firstShareContent`.
     */
    public val secondShareContent: @Composable RowScope.() -> Unit = {
      Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Icon(painter = painterResource(id = R.drawable.outline_ios_share_24), contentDescription = "")
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = "Share", fontSize = 16.sp, fontWeight = FontWeight.Medium)
      }
    }

    /**
     * Renders the same icon, text and layout as `firstCopyLinkContent`.
     */
    public val secondCopyLinkContent: @Composable RowScope.() -> Unit = {
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
      ) {
        Icon(painter = painterResource(id = R.drawable.outline_content_copy_24), contentDescription = "")
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = "Copy link", fontSize = 16.sp, fontWeight = FontWeight.Medium)
      }
    }

    /**
     * Renders the same row as `firstReportContent`, including the white icon tint.
     */
    public val secondReportContent: @Composable RowScope.() -> Unit = {
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
      ) {
        Icon(painter = painterResource(id = R.drawable.report_40dp), contentDescription = "", tint = Color.White)
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = "Report", fontSize = 16.sp, fontWeight = FontWeight.Medium)
      }
    }

    /**
     * `fillMaxSize` with `CenterStart` centres the label vertically at the start edge of whatever
     * space the slot gives. Its colour comes from the theme's `onSurface` rather than the ambient
     * content colour.
     */
    public val copyLinkTextContent: @Composable RowScope.() -> Unit = {
      Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.CenterStart) {
        Text(text = "Copy link", color = MaterialTheme.colorScheme.onSurface, fontSize = 16.sp)
      }
    }

    public val reportTextContent: @Composable RowScope.() -> Unit = {
      Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.CenterStart) {
        Text(text = "Report", color = MaterialTheme.colorScheme.onSurface, fontSize = 16.sp)
      }
    }

    /**
     * The full-width `Column` centres what `SectionContent` emits horizontally across the
     * available width.
     */
    public val firstSectionColumn: @Composable AnimatedVisibilityScope.() -> Unit = {
      Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        SectionContent()
      }
    }

    /**
     * `padding` comes before `fillMaxWidth`, so the 5dp inset is taken first and the text fills
     * what remains. For example, 200dp of width leaves a 190dp text box with "Done" centred inside
     * it.
     */
    public val firstDoneContent: @Composable RowScope.() -> Unit = {
      Text(
        text = "Done",
        modifier = Modifier.padding(5.dp).fillMaxWidth(),
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center
      )
    }

    /**
     * Unlike `firstSectionColumn`, this calls `SectionContent` with no wrapping column, so the
     * caller's layout decides its alignment.
     */
    public val secondSection: @Composable AnimatedVisibilityScope.() -> Unit = {
      SectionContent()
    }

    public val secondDoneContent: @Composable RowScope.() -> Unit = {
      Text(
        text = "Done",
        modifier = Modifier.padding(5.dp).fillMaxWidth(),
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center
      )
    }

    public val thirdSection: @Composable AnimatedVisibilityScope.() -> Unit = {
      SectionContent()
    }

    /**
     * Identical to the other "Done" lambdas: 5dp inset, full width, centred text.
     */
    public val thirdDoneContent: @Composable RowScope.() -> Unit = {
      Text(
        text = "Done",
        modifier = Modifier.padding(5.dp).fillMaxWidth(),
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center
      )
    }

    /**
     * Wraps `SectionContent` in a full-width, horizontally centred column, the same as
     * `firstSectionColumn`.
     */
    public val fourthSectionColumn: @Composable AnimatedVisibilityScope.() -> Unit = {
      Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        SectionContent()
      }
    }

    public val fourthDoneContent: @Composable RowScope.() -> Unit = {
      Text(
        text = "Done",
        modifier = Modifier.padding(5.dp).fillMaxWidth(),
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center
      )
    }

    /**
     * With no `fillMaxWidth`, the text is only as wide as its own content, so `TextAlign.Center`
     * makes no visible difference on one line. Where it sits comes from the caller's row
     * arrangement.
     */
    public val noContent: @Composable RowScope.() -> Unit = {
      Text(
        text = "No",
        modifier = Modifier.padding(5.dp),
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center
      )
    }

    /**
     * Laid out the same way as `noContent`: 5dp padding, wrapped width, and placement left to the
     * caller's row.
     */
    public val yesContent: @Composable RowScope.() -> Unit = {
      Text(
        text = "Yes",
        modifier = Modifier.padding(5.dp),
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center
      )
    }
  }
}
