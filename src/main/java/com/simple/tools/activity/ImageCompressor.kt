/*
 * Writes a scaled, re-encoded copy of an image file into a configured directory and returns the
 * resulting File. Callers set the public fields first; compress reads them once into locals. It
 * derives the output name from fileName or, failing that, from the source. It then passes context,
 * the size limits and config to ImageSaver.decodeScaledBitmap and encodes the result with format
 * and quality.
 */
package com.simple.tools.activity

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class ImageCompressor {
	@JvmField var maxWidth = 0f
	@JvmField var maxHeight = 0f
	@JvmField var format: Bitmap.CompressFormat? = null
	@JvmField var config: Bitmap.Config? = null
	@JvmField var quality = 0
	@JvmField var directory: String? = null
	@JvmField var fileName: String? = null
	@JvmField var context: Context? = null
	
	fun compress(file: File): File {
		val imageUri = Uri.fromFile(file)
		val maxWidth = this.maxWidth
		val maxHeight = this.maxHeight
		val compressFormat = this.format
		val bitmapConfig = this.config
		val quality = this.quality
		val destinationDirectoryPath = this.directory
		var destinationFileName = this.fileName
		// format must be set, or this line throws; the extension is the enum name in lowercase,
		// e.g. PNG gives png and JPEG gives jpeg.
		val extension = compressFormat!!.name.lowercase()
		
		// directory must be non-null, because File rejects a null path; missing folders are
		// created here.
		val imageFile = File(destinationDirectoryPath)
		if (!imageFile.exists()) {
			imageFile.mkdirs()
		}
		var prefix: String? = null
		if (TextUtils.isEmpty(prefix)) {
			prefix = ""
		}
		val resolver = context
		if (TextUtils.isEmpty(destinationFileName)) {
			// Without a file name, use the source file's name without its extension
			val sb = android.support.v4.media.CommonHelpers.builderOf(prefix)
			var baseName: String? = null
			val scheme = imageUri.scheme
			if (scheme == HexStringDecoder.decodeHexXor("5919140f041e0f")) {
				// This branch needs a non-null context and reads the named column from the first
				// row only; a failed or empty query leaves baseName null, which triggers the path
				// fallback below.
				baseName = resolver!!.contentResolver.query(imageUri, null, null, null, null)?.use { cursor ->
					var name: String? = null
					try {
						if (cursor.moveToFirst()) {
							val index = cursor.getColumnIndex(HexStringDecoder.decodeHexXor("652e180f1609180d33241a191d"))
							name = cursor.getString(index)
						}
					} catch (e: Exception) {
						e.printStackTrace()
					}
					name
				}
			}
			if (baseName == null) {
				// The fallback keeps the text after the last separator, e.g. /a/b/photo.jpg gives
				// photo.jpg.
				var path = imageUri.path
				val index = path!!.lastIndexOf(File.separator)
				if (index != -1) {
					path = path.substring(index + 1)
				}
				baseName = path
			}
			val dotIndex = baseName!!.lastIndexOf(HexStringDecoder.decodeHexXor("14"))
			if (dotIndex != -1) {
				baseName = baseName.substring(0, dotIndex)
			}
			destinationFileName = sb.append(baseName).toString()
		}

		val outputFile = "${imageFile.absolutePath}${File.separator}$destinationFileName${kotlin.jvm.internal.LinkHelpers.decodeString("6b")}$extension"
		var fos: FileOutputStream? = null
		try {
			// The stream is opened before decoding. If decodeScaledBitmap returns null, the file
			// exists but stays empty, and the File is still returned; any exception other than
			// FileNotFoundException propagates after finally closes the stream.
			fos = FileOutputStream(outputFile)
			com.simple.tools.utils.ImageSaver.decodeScaledBitmap(resolver, imageUri, maxWidth, maxHeight, bitmapConfig)?.compress(compressFormat, quality, fos)
		} catch (e: FileNotFoundException) {
			e.printStackTrace()
		} finally {
			try {
				fos?.close()
			} catch (ignore: IOException) {
			}
		}
		return File(outputFile)
	}
}
