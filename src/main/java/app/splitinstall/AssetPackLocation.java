/*
 * Immutable value type holding a pack's storage method, path and assets path, with value-based
 * equality, hashing and a readable string form.
 */
package app.splitinstall;

public final class AssetPackLocation extends PackLocation {
    public final String assetsPath;
    public final String path;
    public final int packStorageMethod;

    public AssetPackLocation(int packStorageMethod, String path, String assetsPath) {
        this.packStorageMethod = packStorageMethod;
        this.path = path;
        this.assetsPath = assetsPath;
    }

    @Override
    public final String getAssetsPath() {
        return this.assetsPath;
    }

    @Override
    public final int getPackStorageMethod() {
        return this.packStorageMethod;
    }

    @Override
    public final String getPath() {
        return this.path;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares against any PackLocation through its getters, so an instance of another
        // subclass with the same storage method and strings is equal. A null string matches only
        // null.
        if (obj instanceof PackLocation) {
            PackLocation location = (PackLocation) obj;
            if (this.packStorageMethod == location.getPackStorageMethod()) {
                String str = this.path;
                if (str != null ? str.equals(location.getPath()) : location.getPath() == null) {
                    String str2 = this.assetsPath;
                    if (str2 != null ? str2.equals(location.getAssetsPath()) : location.getAssetsPath() == null) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = this.packStorageMethod;
        String str = this.path;
        int i2 = 0;
        int hashCode = str == null ? 0 : str.hashCode();
        String str2 = this.assetsPath;
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        // Folds the three fields together with xor and multiplication by 1000003, counting a null
        // string as 0. Objects that are equal under equals therefore hash alike.
        return ((((i ^ 1000003) * 1000003) ^ hashCode) * 1000003) ^ i2;
    }

    @Override
    public final String toString() {
        int i = this.packStorageMethod;
        String str = this.path;
        String str2 = this.assetsPath;
        // Presizes the builder: 68 covers the fixed labels plus the widest int text, and
        // String.valueOf counts a null string as the four characters of "null".
        StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 68 + String.valueOf(str2).length());
        sb.append("AssetPackLocation{packStorageMethod=");
        sb.append(i);
        sb.append(", path=");
        sb.append(str);
        sb.append(", assetsPath=");
        sb.append(str2);
        sb.append("}");
        return sb.toString();
    }
}
