/*
 * Glide decoder that turns a File model into a FileResource without reading the file. handles()
 * casts the model to File and then answers true, so a model that is not a File throws
 * ClassCastException there, before decode() is reached. decode() wraps the same File instance and
 * ignores the requested size.
 */
package app.fileloader;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;
import java.io.IOException;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

public class FileDecoder implements ResourceDecoder {

    /**
     * Accepts every model and every option; nothing about the model is inspected here.
     */
    @Override
    public boolean handles(Object model, Options option) throws IOException {
        File file = (File) model;
        return true;
    }

    @Override
    public Resource decode(Object model, int width, int height,
                 Options options) throws IOException {
        // The cast throws ClassCastException when the model is not a File; width, height and
        // options are ignored.
        File file = (File) model;
        return new FileResource(file);
    }
}
