package com.caltabex.pharmatool.util.file;

import androidx.core.content.FileProvider;

/**
 * The FileProvider of the package's own authority (package name + ".fileprovider", which
 * APKVesionChecker hands the downloaded update to); a second class, since the manifest's
 * FileProvider declaration serves the other authority.
 */
public class PackageFileProvider extends FileProvider {
}
