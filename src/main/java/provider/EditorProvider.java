package provider;

import editor.VideoEditor;

/**
 * Holds the one VideoEditor that the app's video edits share.
 */
public final class EditorProvider {

    public static final VideoEditor editor = new VideoEditor();

    private EditorProvider() {
    }
}
