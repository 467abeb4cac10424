package app.fileloader;

import b4.u_2;

import java.io.File;
import java.io.IOException;

import z3.i_2;
import z3.k_2;

public class FileModelLoader implements k_2 {

    /**
     * Accepts every model and every option; nothing about the model is inspected here.
     */
    @Override
    public boolean a(Object model, i_2 option) throws IOException {
        File file = (File) model;
        return true;
    }

    @Override
    public u_2 b(Object model, int width, int height,
                 i_2 options) throws IOException {
        // The cast throws ClassCastException when the model is not a File; width, height and
        // options are ignored.
        File file = (File) model;
        return new FileFetcher(file);
    }
}
