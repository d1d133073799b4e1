package com.melveza.vidme.videodownloader.allvideodownloader.Models
