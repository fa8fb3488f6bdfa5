/*
 * Describes an error to show to the user (an optional icon, a title, a description, a type and the
 * place it came from) and moves it through Parcels and Intents. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order: icon flag, icon, title,
 * description, type name, source name. The companion lambdas build preset errors from string
 * resources for a given source. wrapToIntent stores only the type, the source and an optional
 * action, and the Intent extensions at the bottom read them back under the same private keys.
 */
package com.bradara.uefatv.commonui.shared.common

import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.bradara.uefatv.commonui.R

data class ErrorModel(
  @DrawableRes val iconRes: Int? = null,
  val title: String,
  val description: String,
  val errorType: ErrorType,
  val source: ErrorSource
) :
  Parcelable {

  /**
   * Enums are written by name so that the reader can rebuild them with valueOf.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    with(parcel) {
      // A leading flag marks whether an icon resource follows
      if (iconRes == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(iconRes)
      }
      writeString(title)
      writeString(description)
      writeString(errorType.name)
      writeString(source.name)
    }
  }

  override fun describeContents(): Int = 0

  /**
   * Title, description and icon are left out of the Intent, and the action extra is added only
   * when one is passed.
   */
  fun wrapToIntent(action: ErrorAction? = null) = Intent().apply {
    this.putExtra(KEY_ERROR_TYPE, errorType)
    this.putExtra(ERROR_SOURCE, source)
    action?.run { this@apply.putExtra(ERROR_ACTION, this@run) }
  }

  /**
   * Retry is hidden only for GEO_BLOCK, and every other type shows it.
   */
  fun isRetryVisible() = errorType != ErrorType.GEO_BLOCK

  fun isGoBackVisible() = source == ErrorSource.FRAGMENT

  class Creator : Parcelable.Creator<ErrorModel> {
    override fun createFromParcel(parcel: Parcel): ErrorModel {
      return ErrorModel(
          iconRes = if (parcel.readInt() == 0) null else parcel.readInt(),
          title = parcel.readString()!!,
          description = parcel.readString()!!,
          errorType = ErrorType.valueOf(parcel.readString()!!),
          source = ErrorSource.valueOf(parcel.readString()!!)
      )
    }

    override fun newArray(size: Int): Array<ErrorModel?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ErrorModel> = Creator()

    /**
     * Each preset is a lambda, so strings resolve against the caller's Context at call time, and
     * only NETWORK_ERROR sets an icon.
     */
    val NETWORK_ERROR = { context: Context, source: ErrorSource ->
      ErrorModel(
          iconRes = R.drawable.ic_no_internet,
          title = context.getString(R.string.error_title_no_internet),
          description = context.getString(R.string.error_description_no_internet),
          errorType = ErrorType.NETWORK,
          source = source
      )
    }
    val GENERAL_ERROR = { context: Context, source: ErrorSource ->
      ErrorModel(
          title = context.getString(R.string.error_title_general),
          description = context.getString(R.string.error_description_general),
          errorType = ErrorType.GENERAL,
          source = source
      )
    }

    val VIDEO_CONFLICT = { context: Context, source: ErrorSource ->
      ErrorModel(
          title = context.getString(R.string.error_title_general),
          description = context.getString(R.string.error_video_conflict),
          errorType = ErrorType.CONFLICT,
          source = source
      )
    }

    val VIDEO_GEO_BLOCKED = { context: Context, source: ErrorSource ->
      ErrorModel(
          title = context.getString(R.string.error_title_general),
          description = context.getString(R.string.error_geo_blocked),
          errorType = ErrorType.GEO_BLOCK,
          source = source
      )
    }
  }
}

/**
 * Returns null when the extra is missing or does not cast to ErrorType.
 */
fun Intent.getErrorType(): ErrorType? {
  if (this.hasExtra(KEY_ERROR_TYPE)) {
    return extras?.get(KEY_ERROR_TYPE) as? ErrorType
  }
  return null
}

/**
 * There is no hasExtra check here: an absent key reads as null and the safe cast gives null.
 */
fun Intent.getErrorAction(): ErrorAction? {
  return extras?.get(ERROR_ACTION) as? ErrorAction
}

fun Intent.getErrorSource(): ErrorSource? {
  return extras?.get(ERROR_SOURCE) as? ErrorSource
}

private const val KEY_ERROR_TYPE = "errortype"
private const val ERROR_ACTION = "error_action"
private const val ERROR_SOURCE = "error_source"
